/*
 * On a Unit signal, asks the map top fragment to navigate with the shared ToTopNavigation
 * instance, which returns the total navi top link action.
 */
package maptop;

import kotlin.Unit;
import com.sysazo.local.sysazo.route.ui.maptop.MapTopFragment;
import kotlin.jvm.functions.Function1;
import app.fragment.result.FragmentValueSender;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToTopHandler extends Lambda implements Function1 {
    public final MapTopFragment fragment;

    public ToTopHandler(MapTopFragment $fragment) {
        super(1);
        this.fragment = $fragment;
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter((Unit) t, "it");
        MapTopFragment fragment = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, ToTopNavigation.INSTANCE, 1, null);
        return Unit.INSTANCE;
    }
}
