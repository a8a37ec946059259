package app.sydatra.visiting;

import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingListEditFragment;

/**
 * Runs when OK is pressed in the delete confirmation dialog opened by ListEditEventLambda.
 */
public final class DeleteConfirmLambda extends t20.k_2 implements s20.a_2 {
    public final SydaTraVisitingListEditFragment fragment;

    @Override
    public final Object invoke() {
        SydaTraVisitingListEditFragment sydaTraVisitingListEditFragment = this.fragment;
        z20.j_2<Object>[] kPropertyArr = SydaTraVisitingListEditFragment.delegatedProperties;
        VisitingListEditViewModel viewModel = sydaTraVisitingListEditFragment.getViewModel();
        // actionState is set to null before the delete work is started, so it is already cleared
        // while deletion runs.
        viewModel.actionState.setValue(null);
        bb.n_2.j0(androidx.activity.l_2.u(viewModel), null, 0, new DeleteCheckedValuesAction(viewModel, null), 3);
        return h20.s_2.a;
    }

    public DeleteConfirmLambda(SydaTraVisitingListEditFragment sydaTraVisitingListEditFragment) {
        super(0);
        this.fragment = sydaTraVisitingListEditFragment;
    }
}
