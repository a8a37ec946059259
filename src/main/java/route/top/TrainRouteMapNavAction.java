/*
 * Shared stateless function that ignores its argument and returns the global map-layer navigation
 * target preset to the train route overlay.
 */
package route.top;

import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;
import com.sysazo.local.sysazo.uicommon.parameter.map.MapLayerInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import navigation2.NavigationDirections;

public final class TrainRouteMapNavAction extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final TrainRouteMapNavAction INSTANCE = new TrainRouteMapNavAction();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Passes TRAIN_ROUTE as the layer, null and false for the next two fields, and a PoiSearch
        // type holding null.
        return NavigationDirections.Companion.actionGlobalToMapLayer(new MapLayerInputArg(MapOverlayLayerType.TRAIN_ROUTE, null, false, new PoiSearchType.PoiSearch(null)));
    }

    public TrainRouteMapNavAction() {
        super(1);
    }
}
