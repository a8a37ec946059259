package app.route.summary;

import app.route.parameter.RouteTimeAndBasis;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;

/**
 * Callback that applies a chosen time and basis to the summary pager. It holds the fragment and
 * the parameter captured at construction.
 */
public final class RouteSelectAction extends lambdas.Lambda implements functions.Function0 {
    public final RouteSummaryPagerFragment fragment;
    public final RouteTimeAndBasis searchParameter;

    @Override // functions.Function0
    public final Object invoke() {
        RouteSummaryPagerFragment routeSummaryFragment = this.fragment;
        RouteSummaryPagerFragment.Companion companion = RouteSummaryPagerFragment.Companion;
        // The captured parameter reaches the pager view model, together with true, only when this
        // runs.
        routeSummaryFragment.getPagerViewModel().updateTime(this.searchParameter, true);
        return core.Unit.INSTANCE;
    }

    public RouteSelectAction(RouteSummaryPagerFragment routeSummaryFragment, RouteTimeAndBasis routeTimeAndBasis) {
        super(0);
        this.fragment = routeSummaryFragment;
        this.searchParameter = routeTimeAndBasis;
    }
}
