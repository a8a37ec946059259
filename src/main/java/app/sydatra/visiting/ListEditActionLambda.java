package app.sydatra.visiting;

import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingListEditFragment;

/**
 * Callback bound to one list row. Invoking it toggles that row's visit, by visitId, in the edit
 * view model.
 */
public final class ListEditActionLambda extends t20.k_2 implements s20.a_2 {
    public final SydaTraVisitingListEditFragment fragment;
    public final VisitingListItemUiModel state;

    @Override
    public final Object invoke() {
        SydaTraVisitingListEditFragment sydaTraVisitingListEditFragment = this.fragment;
        z20.j_2<Object>[] kPropertyArr = SydaTraVisitingListEditFragment.delegatedProperties;
        // Uses the state captured when the callback was built, not whatever the row shows later.
        sydaTraVisitingListEditFragment.getViewModel().toggleVisiting(this.state.actionSource.visiting.visitId);
        return h20.s_2.a;
    }

    public ListEditActionLambda(SydaTraVisitingListEditFragment sydaTraVisitingListEditFragment, VisitingListItemUiModel visitingListItemUiModel) {
        super(0);
        this.fragment = sydaTraVisitingListEditFragment;
        this.state = visitingListItemUiModel;
    }
}
