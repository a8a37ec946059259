/*
 * Turns a route search into a route summary pager direction when invoked. Only the RouteSearchInfo
 * is held; the normal-mode argument is created at invoke time.
 */
package com.sysazo.local.sysazo.poi.ui.result;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchInfo;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;

import app.poi.result.NavDirections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class RouteSummaryDestination extends Lambda implements Function1 {
    public final RouteSearchInfo routeSearchInfo;

    public RouteSummaryDestination(RouteSearchInfo routeSearchInfo) {
        super(1);
        this.routeSearchInfo = routeSearchInfo;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((NavDirections.Companion) o, "$this$navigate");
        // The layout mode is fixed to MAP and the third value is a fixed label string, so every
        // route opened from this screen gets the same two values.
        RouteSummaryPagerInputArg.Normal input = RouteSummaryPagerInputArg.Companion.normal(routeSearchInfo, RouteSummaryLayoutMode.MAP, "地点検索結果");
        return new NavDirections.ToRouteSummaryPager(input);
    }
}
