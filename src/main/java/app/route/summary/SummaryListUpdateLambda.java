package app.route.summary;

import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;

import java.util.List;

/**
 * Receives the new summary item list and stores it on the pager view model.
 */
public final class SummaryListUpdateLambda extends t20.k_2 implements s20.l_2 {
    public final RouteSummaryPagerFragment fragment;

    public SummaryListUpdateLambda(RouteSummaryPagerFragment routeSummaryPagerFragment) {
        super(1);
        this.fragment = routeSummaryPagerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        RouteSummaryPagerFragment routeSummaryPagerFragment = this.fragment;
        RouteSummaryPagerFragment.Companion companion = RouteSummaryPagerFragment.Companion;
        RouteSummaryPagerViewModel pagerViewModel = routeSummaryPagerFragment.getPagerViewModel();
        pagerViewModel.setItems(list);
        // Runs after setItems, so the change notice comes after the new list is stored.
        this.fragment.getPagerViewModel().notifyChanged();
        return h20.s_2.a;
    }
}
