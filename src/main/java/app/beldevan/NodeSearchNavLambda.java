/*
 * Builds the navigation action to the node search top screen for a captured RoutePoiType;
 * SelvoNexFragment uses it in onPoiTypeChanged. The search is typed as a route search tied to the
 * transportation top fragment id, and the results are shown in list layout.
 */
package app.beldevan;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.uicommon.parameter.poi.NodeSearchTopInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import transportation.TransportationDirections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class NodeSearchNavLambda extends Lambda implements Function1 {
    public final RoutePoiType routePoiType;

    public NodeSearchNavLambda(RoutePoiType routePoiType) {
        super(1);
        this.routePoiType = routePoiType;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TransportationDirections.Companion navigate = (TransportationDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        // The destination id and the POI type go into the search type, while the other optional
        // slots are passed as null.
        NodeSearchTopInputArg nodeSearchTopInputArg = new NodeSearchTopInputArg(new PoiSearchType.SelvoNexRouteSearch(R.id.transportation_top_fragment, this.routePoiType, null), PoiSearchResultLayoutMode.LIST, null);
        return new TransportationDirections.ToNodeSearchTopAction(nodeSearchTopInputArg);
    }
}
