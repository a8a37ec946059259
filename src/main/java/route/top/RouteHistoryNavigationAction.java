/*
 * Function run in a navigate scope that turns a stored RouteHistory into a direction to the route
 * summary pager, building the input argument from that history and the current local date-time.
 */
package route.top;

import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistory;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.threeten.bp.LocalDateTime;

public final class RouteHistoryNavigationAction extends Lambda implements Function1 {
    public final RouteHistory history;

    public RouteHistoryNavigationAction(RouteHistory routeHistory) {
        super(1);
        this.history = routeHistory;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((RouteNavDirections.Companion) o, "$this$navigate");
        // The current time is read on each invoke, so the argument reflects the moment of
        // navigation, not when this action was created.
        RouteSummaryPagerInputArg.History inputArg = RouteSummaryPagerInputArg.Companion.fromHistory(this.history, LocalDateTime.now());
        return new RouteNavDirections.ToRouteSummaryPagerAction(inputArg);
    }
}
