/*
 * Carries one RouteHistory. When invoked on the RouteNavDirections companion, it converts the
 * history into a History pager argument and returns the directions to the route summary pager.
 */
package route.top;

import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistory;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToRouteSummaryHistoryNavAction extends Lambda implements Function1 {

    public final RouteHistory routeHistory;

    public ToRouteSummaryHistoryNavAction(RouteHistory history) {
        super(1);
        this.routeHistory = history;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((RouteNavDirections.Companion) o, "$this$navigate");
        // The second argument to fromHistory is null. The history is read only here, at navigation
        // time.
        RouteSummaryPagerInputArg.History inputArg = RouteSummaryPagerInputArg.Companion.fromHistory(routeHistory, null);
        return new RouteNavDirections.ToRouteSummaryPagerAction(inputArg);
    }
}
