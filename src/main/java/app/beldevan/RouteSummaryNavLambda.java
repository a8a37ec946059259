/*
 * Wraps a captured RouteSearchInfo in the navigation action to the route summary pager;
 * SelvoNexFragment uses it when the search info changes.
 */
package app.beldevan;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchInfo;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;

import transportation.TransportationDirections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class RouteSummaryNavLambda extends Lambda implements Function1 {
    public final RouteSearchInfo routeSearchInfo;

    public RouteSummaryNavLambda(RouteSearchInfo routeSearchInfo) {
        super(1);
        this.routeSearchInfo = routeSearchInfo;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TransportationDirections.Companion navigate = (TransportationDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        // Uses the normal pager variant in list layout. The label is a hard-coded string literal,
        // not a string resource, so it does not follow the device locale.
        RouteSummaryPagerInputArg.Normal create = RouteSummaryPagerInputArg.Companion.normal(this.routeSearchInfo, RouteSummaryLayoutMode.LIST, "路線図");
        return new TransportationDirections.ToRouteSummaryPagerAction(create);
    }
}
