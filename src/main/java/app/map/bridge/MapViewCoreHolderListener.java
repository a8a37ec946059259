package app.map.bridge;

import com.sysazo.local.sysazo.ntmapdomain.core.MapViewCore;

import app.brasatec.MapViewFacade;

/**
 * Declares no methods. It only carries the core for these three listener roles.
 */
public final class MapViewCoreHolderListener implements MapViewFacade.CameraChangeListener, MapViewFacade.MapLayoutListener, MapViewFacade.MapStyleListener {

    public final MapViewCore mapViewCore;

    public MapViewCoreHolderListener(MapViewCore mapViewCore) {
        this.mapViewCore = mapViewCore;
    }
}
