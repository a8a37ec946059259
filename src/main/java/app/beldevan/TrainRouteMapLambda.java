/*
 * Produces a global navigation action to the map layer screen with the train-route overlay. The
 * receiver is only checked for null, and the action comes from NavigationDirections rather than
 * the transportation directions.
 */
package app.beldevan;

import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;
import com.sysazo.local.sysazo.uicommon.parameter.map.MapLayerInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import transportation.TransportationDirections;

import kotlin.jvm.functions.Function1;

import navigation2.NavigationDirections;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class TrainRouteMapLambda extends Lambda implements Function1 {
    public static final TrainRouteMapLambda instance = new TrainRouteMapLambda();

    public TrainRouteMapLambda() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TransportationDirections.Companion navigate = (TransportationDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        // The overlay type is fixed to TRAIN_ROUTE with a plain POI search type, so one shared
        // instance serves every call.
        MapLayerInputArg mapLayerInputArg = new MapLayerInputArg(MapOverlayLayerType.TRAIN_ROUTE, null, false, new PoiSearchType.PoiSearch(null));
        return NavigationDirections.Companion.actionGlobalToMapLayer(mapLayerInputArg);
    }
}
