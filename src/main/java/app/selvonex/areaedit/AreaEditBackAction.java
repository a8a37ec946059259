/*
 * Function1 run with a Unit event from the area-edit screen; it rejects a null payload, then calls
 * UtilsKt.hasBackStackEntries on the fragment and returns Unit.
 */
package app.selvonex.areaedit;

import app.util.UtilsKt;

import com.sysazo.local.sysazo.route.ui.selvonex.areaedit.SelvoNexAreaEditFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AreaEditBackAction extends Lambda implements Function1 {
    /**
     * Fragment handed to the back-stack helper.
     */
    public final SelvoNexAreaEditFragment fragment;

    public AreaEditBackAction(SelvoNexAreaEditFragment selvoNexAreaEditFragment) {
        super(1);
        this.fragment = selvoNexAreaEditFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        UtilsKt.hasBackStackEntries(fragment);
        return Unit.INSTANCE;
    }
}
