/*
 * When invoked with the directions companion as receiver, builds the navigation action to the
 * route summary pager, using the normal input form with the map layout for the stored route search
 * info.
 */
package app.daltefen;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchInfo;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


public final class RouteSummaryNavigation extends Lambda implements Function1 {

    public final RouteSearchInfo routeSearchInfo;

    public RouteSummaryNavigation(RouteSearchInfo routeSearchInfo) {
        super(1);
        this.routeSearchInfo = routeSearchInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DalteFenDirections.Companion) obj, "$this$navigate");
        // The fixed string is the same for every summary opened through this action, whatever
        // route is shown.
        RouteSummaryPagerInputArg.Normal normal = RouteSummaryPagerInputArg.Companion.normal(this.routeSearchInfo, RouteSummaryLayoutMode.MAP, "ルート地図");
        return new DalteFenDirections.ToRouteSummaryPagerAction(normal);
    }
}
