package app.route.summary;

import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;

import induction.Induction;

/**
 * Takes no argument. Each call shows the route summary list page on the pager view model, using
 * the TotalNaviTop ROUTE_SUMMARY_LIST induction id.
 */
public final class ShowSummaryListLambda extends t20.k_2 implements s20.a_2 {
    public final RouteSummaryPagerFragment fragment;

    public ShowSummaryListLambda(RouteSummaryPagerFragment routeSummaryPagerFragment) {
        super(0);
        this.fragment = routeSummaryPagerFragment;
    }

    @Override
    public final Object invoke() {
        RouteSummaryPagerFragment routeSummaryPagerFragment = this.fragment;
        RouteSummaryPagerFragment.Companion companion = RouteSummaryPagerFragment.Companion;
        routeSummaryPagerFragment.getPagerViewModel().showPage(Induction.InductionId.TotalNaviTop.ROUTE_SUMMARY_LIST);
        return h20.s_2.a;
    }
}
