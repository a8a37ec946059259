/*
 * Handles actions from the visiting list view model on the list fragment. A ShowVisitingEdit
 * action navigates through NavigateToDateTimePickerLambda, which builds the edit action from the
 * action's input. A SetTitle action puts the customer name into the action bar subtitle. Any other
 * action is ignored.
 */
package app.sydatra.visiting;

import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingListFragment;

import java.util.Objects;

import app.combine.FragmentDialogs;
import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SydaTraVisitingListClickLambda extends Lambda implements Function1 {
    public final SydaTraVisitingListFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        VisitingListViewModel.VisitingListAction visitingListAction = (VisitingListViewModel.VisitingListAction) obj;
        Intrinsics.checkNotNullParameter(visitingListAction, "it");
        SydaTraVisitingListFragment sydaTraVisitingListFragment = this.fragment;
        SydaTraVisitingListFragment.Companion companion = SydaTraVisitingListFragment.Companion;
        // A null fragment throws NullPointerException here, before any branch runs.
        Objects.requireNonNull(sydaTraVisitingListFragment);
        if (visitingListAction instanceof VisitingListViewModel.VisitingListAction.ShowVisitingEdit) {
            // The whole action is captured, and the lambda casts it back to ShowVisitingEdit,
            // which this branch guarantees.
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(sydaTraVisitingListFragment, sydaTraVisitingListFragment, null, new NavigateToDateTimePickerLambda(visitingListAction), 1, null);
        } else if (visitingListAction instanceof VisitingListViewModel.VisitingListAction.SetTitle) {
            // Only SetTitle carries getCustomerName, so the cast follows the type check.
            FragmentDialogs.setActionBarSubtitle(sydaTraVisitingListFragment, ((VisitingListViewModel.VisitingListAction.SetTitle) visitingListAction).getCustomerName());
        }
        return Unit.INSTANCE;
    }

    public SydaTraVisitingListClickLambda(SydaTraVisitingListFragment sydaTraVisitingListFragment) {
        super(1);
        this.fragment = sydaTraVisitingListFragment;
    }
}
