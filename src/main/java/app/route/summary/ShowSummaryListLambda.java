package app.route.summary;

import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;

import induction.Induction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Takes no argument. Runs when the summary tutorial ends and records the TotalNaviTop
 * ROUTE_SUMMARY_LIST induction as shown, so it is not shown again.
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
        routeSummaryPagerFragment.getPagerViewModel().saveNotShow(Induction.InductionId.TotalNaviTop.ROUTE_SUMMARY_LIST);
        return Unit.INSTANCE;
    }
}
