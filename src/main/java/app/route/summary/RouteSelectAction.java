/*
 * Re-runs the pager's search with a new time when invoked. It passes the stored time-and-basis
 * value, with a true flag, to the pager view model's updateTime.
 */
package app.route.summary;

import app.route.parameter.RouteTimeAndBasis;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RouteSelectAction extends Lambda implements Function0 {
    public final RouteSummaryPagerFragment fragment;
    public final RouteTimeAndBasis searchParameter;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RouteSummaryPagerFragment routeSummaryFragment = this.fragment;
        RouteSummaryPagerFragment.Companion companion = RouteSummaryPagerFragment.Companion;
        // The time value is the one captured at construction, so every call of the same action
        // applies the same time.
        routeSummaryFragment.getPagerViewModel().updateTime(this.searchParameter, true);
        return Unit.INSTANCE;
    }

    public RouteSelectAction(RouteSummaryPagerFragment routeSummaryFragment, RouteTimeAndBasis routeTimeAndBasis) {
        super(0);
        this.fragment = routeSummaryFragment;
        this.searchParameter = routeTimeAndBasis;
    }
}
