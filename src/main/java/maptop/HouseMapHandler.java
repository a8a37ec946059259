/*
 * On a Unit signal, asks the map top fragment to navigate with the shared HouseMapWebNavigation
 * instance, which builds the house map web view destination.
 */
package maptop;

import kotlin.Unit;
import com.sysazo.local.sysazo.route.ui.maptop.MapTopFragment;
import kotlin.jvm.functions.Function1;
import app.fragment.result.FragmentValueSender;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HouseMapHandler extends Lambda implements Function1 {
    public final MapTopFragment fragment;

    public HouseMapHandler(MapTopFragment $fragment) {
        super(1);
        this.fragment = $fragment;
    }

    @Override
    public final Object invoke(Object t) {
        // The cast makes any value that is not a Unit fail with ClassCastException before the null
        // check runs.
        Intrinsics.checkNotNullParameter((Unit) t, "it");
        MapTopFragment fragment = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, HouseMapWebNavigation.INSTANCE, 1, null);
        return Unit.INSTANCE;
    }
}
