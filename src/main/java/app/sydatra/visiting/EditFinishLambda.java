/*
 * Reacts to actions from the visiting edit view model on the edit fragment. Only CloseEdit leads
 * to any work, and every other action returns Unit with nothing done.
 */
package app.sydatra.visiting;

import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingEditFragment;

import app.util.UtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditFinishLambda extends Lambda implements Function1 {
    public final SydaTraVisitingEditFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        VisitingEditViewModel.VisitingEditAction visitingEditAction = (VisitingEditViewModel.VisitingEditAction) obj;
        Intrinsics.checkNotNullParameter(visitingEditAction, "it");
        if (visitingEditAction instanceof VisitingEditViewModel.VisitingEditAction.CloseEdit) {
            // Runs UtilsKt.hasBackStackEntries on the captured fragment and keeps nothing from the
            // call.
            UtilsKt.hasBackStackEntries(this.fragment);
        }
        return Unit.INSTANCE;
    }

    public EditFinishLambda(SydaTraVisitingEditFragment sydaTraVisitingEditFragment) {
        super(1);
        this.fragment = sydaTraVisitingEditFragment;
    }
}
