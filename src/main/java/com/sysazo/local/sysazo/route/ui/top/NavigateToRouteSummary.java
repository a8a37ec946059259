/*
 * Wraps a captured RouteSearchInfo in a one-argument lambda that, when invoked with the navigation
 * directions companion, returns the action opening the route summary pager.
 */
package com.sysazo.local.sysazo.route.ui.top;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchInfo;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import route.top.TopNavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToRouteSummary extends Lambda implements Function1 {
    public final RouteSearchInfo routeSearchInfo;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return invoke((TopNavDirections.Companion) obj);
    }

    private final TopNavDirections.RouteSummaryPagerAction invoke(TopNavDirections.Companion navigate) {
        Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        // Uses the normal factory of the pager input with LIST layout and a fixed string literal
        // as its last argument; the search info goes on as captured, with no null check here.
        return new TopNavDirections.RouteSummaryPagerAction(RouteSummaryPagerInputArg.Companion.normal(this.routeSearchInfo, RouteSummaryLayoutMode.LIST, "路線図"));
    }

    public NavigateToRouteSummary(RouteSearchInfo routeSearchInfo) {
        super(1);
        this.routeSearchInfo = routeSearchInfo;
    }
}
