/*
 * Navigation lambda that turns a captured RouteSearchInfo into a direction to the route summary
 * pager.
 */
package com.sysazo.local.sysazo.poi;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchInfo;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import navigation.directions.SelvoNexDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ShowRouteSummaryNavigation extends Lambda implements Function1 {

    public final RouteSearchInfo routeSearchInfo;

    public ShowRouteSummaryNavigation(RouteSearchInfo routeSearchInfo) {
        super(1);
        this.routeSearchInfo = routeSearchInfo;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((SelvoNexDirections.Companion) o, "$this$navigate");
        // The pager input is built with RouteSummaryLayoutMode.LIST and a fixed string argument.
        // Every route opened from here therefore starts in list layout with the same third value,
        // whatever the search info contains.
        RouteSummaryPagerInputArg.Normal data = RouteSummaryPagerInputArg.Companion.normal(routeSearchInfo, RouteSummaryLayoutMode.LIST, "路線図");
        return new SelvoNexDirections.ToRouteSummaryPager(data);
    }
}
