/*
 * Turns a map access failure reported by the map component into an overlay layer type and emits it
 * on the shared access failure event of the map view core. A null type, or a request type with no
 * matching layer, produces no event. Success reports are ignored.
 */
package app.map.bridge;

import com.sysazo.components.map3.options.access.NTOnAccessRequestListener;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;
import com.sysazo.local.sysazo.ntmapdomain.core.MapViewCore;

public final class MapAccessFailureListener implements NTOnAccessRequestListener {

    public final MapViewCore mapViewCore;

    public MapAccessFailureListener(MapViewCore mapViewCore) {
        this.mapViewCore = mapViewCore;
    }

    @Override
    public final void onAccessFailure(NTMapRequestType type) {
        // A null type is dropped before the switch, because switching on a null enum reference
        // throws NullPointerException.
        if (type == null)
            return;
        MapOverlayLayerType layerType;
        switch (type) {
            case TRAFFIC_CONGESTION:
                layerType = MapOverlayLayerType.ROAD_TRAFFIC;
                break;
            case RAINFALL:
                layerType = MapOverlayLayerType.RAIN_FALL;
                break;
            case POLLEN:
                layerType = MapOverlayLayerType.POLLEN;
                break;
            case TYPHOON:
                layerType = MapOverlayLayerType.TYPHOON;
                break;
            case SNOWCOVER:
                layerType = MapOverlayLayerType.SNOW_FALL;
                break;
            case SNOWDEPTH:
                layerType = MapOverlayLayerType.SNOW_DEPTH;
                break;
            case THUNDER:
                layerType = MapOverlayLayerType.THUNDER;
                break;
            // Any request type outside the seven mapped ones returns here, so nothing is emitted.
            default:
                return;
        }
        // tryEmit is the only call that leaves this listener; its result is not checked.
        mapViewCore.mapEventRepository.accessFailureEvent.tryEmit(layerType);
    }

    // not implement
    @Override
    public final void onAccessSuccess(NTMapRequestType type) {}
}
