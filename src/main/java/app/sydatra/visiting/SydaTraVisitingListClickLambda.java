package app.sydatra.visiting;

import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingListFragment;

import java.util.Objects;

import app.combine.FragmentDialogs;
import app.fragment.result.FragmentValueSender;

public final class SydaTraVisitingListClickLambda extends t20.k_2 implements s20.l_2 {
    public final SydaTraVisitingListFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        VisitingListViewModel.VisitingListAction visitingListAction = (VisitingListViewModel.VisitingListAction) obj;
        d30.d0_2.S(visitingListAction, "it");
        SydaTraVisitingListFragment sydaTraVisitingListFragment = this.fragment;
        SydaTraVisitingListFragment.Companion companion = SydaTraVisitingListFragment.Companion;
        Objects.requireNonNull(sydaTraVisitingListFragment);
        // ShowVisitingEdit goes to navigation. NavigateToDateTimePickerLambda casts the action
        // back, so only this type may reach it.
        if (visitingListAction instanceof VisitingListViewModel.VisitingListAction.ShowVisitingEdit) {
            FragmentValueSender.FragmentValueSendHelper.sendResult(sydaTraVisitingListFragment, sydaTraVisitingListFragment, null, new NavigateToDateTimePickerLambda(visitingListAction), 1, null);
        } else if (visitingListAction instanceof VisitingListViewModel.VisitingListAction.SetTitle) {
            FragmentDialogs.setActionBarSubtitle(sydaTraVisitingListFragment, ((VisitingListViewModel.VisitingListAction.SetTitle) visitingListAction).title);
        }
        return h20.s_2.a;
    }

    public SydaTraVisitingListClickLambda(SydaTraVisitingListFragment sydaTraVisitingListFragment) {
        super(1);
        this.fragment = sydaTraVisitingListFragment;
    }
}
