/*
 * Function1 for a Unit event on the area-edit screen: after rejecting a null payload, it calls
 * UtilsKt.popBackStackTo with the fragment, the rail_map_area_select_fragment destination id and
 * true, then returns Unit.
 */
package app.selvonex.areaedit;

import app.util.UtilsKt;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.selvonex.areaedit.SelvoNexAreaEditFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenAreaSelectAction extends Lambda implements Function1 {
    /**
     * Fragment whose navigation stack is popped.
     */
    public final SelvoNexAreaEditFragment fragment;

    public OpenAreaSelectAction(SelvoNexAreaEditFragment selvoNexAreaEditFragment) {
        super(1);
        this.fragment = selvoNexAreaEditFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        UtilsKt.popBackStackTo(fragment, R.id.rail_map_area_select_fragment, true);
        return Unit.INSTANCE;
    }
}
