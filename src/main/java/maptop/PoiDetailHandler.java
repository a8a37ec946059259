/*
 * Turns a map long press into navigation to POI detail. Each event's MapLongPressedLocation is
 * wrapped in a new PoiDetailNavigation, which builds the destination when the fragment performs
 * the navigation.
 */
package maptop;

import kotlin.jvm.functions.Function1;
import com.sysazo.local.sysazo.route.ui.maptop.MapTopFragment;
import kotlin.jvm.internal.Intrinsics;
import app.fragment.result.FragmentValueSender;
import kotlin.jvm.internal.Lambda;
import app.maplayer.MapLongPressedLocation;
import kotlin.Unit;

public final class PoiDetailHandler extends Lambda implements Function1 {
    public final MapTopFragment fragment;

    public PoiDetailHandler(MapTopFragment $fragment) {
        super(1);
        this.fragment = $fragment;
    }

    @Override
    public final Object invoke(Object t) {
        var it = (MapLongPressedLocation) t;
        Intrinsics.checkNotNullParameter(it, "it");
        MapTopFragment fragment = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new PoiDetailNavigation(it), 1, null);
        return Unit.INSTANCE;
    }
}
