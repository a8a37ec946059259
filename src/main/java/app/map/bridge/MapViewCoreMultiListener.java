package app.map.bridge;

import com.sysazo.local.sysazo.ntmapdomain.core.MapViewCore;

import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

import app.brasatec.MapViewFacade;

/**
 * Carries the core for the listener roles it implements; only the snow cover callback has a
 * body.
 */
public final class MapViewCoreMultiListener implements MapViewFacade.DataListener, MapViewFacade.StateListener, MapViewFacade.ClickListener, MapViewFacade.OverlayHandler, MapViewFacade.OnAdministrativePolygonListener, MapViewFacade.SnowCoverCallback {

    public final MapViewCore mapViewCore;

    public MapViewCoreMultiListener(MapViewCore mapViewCore) {
        this.mapViewCore = mapViewCore;
    }

    @Override
    public final void hasSnowCoverDataChanged(String observedTime) {
        // Like the pollen and typhoon layers: no snow cover data updates the snow fall layer.
        if (observedTime == null || observedTime.length() == 0) {
            mapViewCore.mapEventRepository.updateOverlayLayer(MapOverlayLayerType.SNOW_FALL);
        }
    }
}
