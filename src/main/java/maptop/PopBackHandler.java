package maptop;

import kotlin.Unit;
import com.sysazo.local.sysazo.route.ui.maptop.MapTopFragment;
import kotlin.jvm.functions.Function1;
import app.fragment.result.FragmentValueSender;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the map parts' route FAB by opening the route search from the map. The incoming value
 * must be a non-null Unit.
 */
public final class PopBackHandler extends Lambda implements Function1 {
    public final MapTopFragment fragment;

    public PopBackHandler(MapTopFragment $fragment) {
        super(1);
        this.fragment = $fragment;
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter((Unit) t, "it");
        MapTopFragment fragment = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, PopBackNavigation.INSTANCE, 1, null);
        return Unit.INSTANCE;
    }
}
