package app.route.summary;

import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;

import induction.Induction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Takes no argument. Each call shows the route summary list page on the pager view model, using
 * the TotalNaviTop ROUTE_SUMMARY_LIST induction id.
 */
public final class ShowSummaryListLambda extends Lambda implements Function0 {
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
        return Unit.INSTANCE;
    }
}
