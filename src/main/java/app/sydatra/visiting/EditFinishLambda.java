package app.sydatra.visiting;

import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingEditFragment;

import app.util.UtilsKt;

/**
 * Reacts to actions from the visiting edit screen.
 */
public final class EditFinishLambda extends t20.k_2 implements s20.l_2 {
    public final SydaTraVisitingEditFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        VisitingEditViewModel.VisitingEditAction visitingEditAction = (VisitingEditViewModel.VisitingEditAction) obj;
        d30.d0_2.S(visitingEditAction, "it");
        // Only CloseEdit leads to the hasBackStackEntries call. Every other edit action is
        // ignored.
        if (visitingEditAction instanceof VisitingEditViewModel.VisitingEditAction.CloseEdit) {
            UtilsKt.hasBackStackEntries(this.fragment);
        }
        return h20.s_2.a;
    }

    public EditFinishLambda(SydaTraVisitingEditFragment sydaTraVisitingEditFragment) {
        super(1);
        this.fragment = sydaTraVisitingEditFragment;
    }
}
