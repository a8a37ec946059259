/*
 * Turns a captured RoutePoiType into the navigation action that opens node search, as a
 * one-argument lambda that the fragment hands to its send helper when the POI type changes.
 */
package com.sysazo.local.sysazo.route.ui.top;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.uicommon.parameter.poi.NodeSearchTopInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import route.top.TopNavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToNodeSearch extends Lambda implements Function1 {
    public final RoutePoiType routePoiType;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return invoke((TopNavDirections.Companion) obj);
    }

    private final TopNavDirections.NodeSearchTopAction invoke(TopNavDirections.Companion navigate) {
        Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        // The search type names the rail map fragment's id as its target and carries the captured
        // POI type, results are requested in LIST layout, and both trailing arguments are null.
        return new TopNavDirections.NodeSearchTopAction(new NodeSearchTopInputArg(new PoiSearchType.SelvoNexRouteSearch(R.id.totalnavi_top_rail_map_fragment, this.routePoiType, null), PoiSearchResultLayoutMode.LIST, null));
    }

    public NavigateToNodeSearch(RoutePoiType routePoiType) {
        super(1);
        this.routePoiType = routePoiType;
    }
}
