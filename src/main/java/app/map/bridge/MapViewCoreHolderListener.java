package app.map.bridge;

import com.sysazo.local.sysazo.ntmapdomain.core.MapViewCore;

import app.brasatec.MapViewFacade;

/**
 * Declares no methods. It only carries the core for the map layout listener role.
 */
public final class MapViewCoreHolderListener implements MapViewFacade.MapLayoutListener {

    public final MapViewCore mapViewCore;

    public MapViewCoreHolderListener(MapViewCore mapViewCore) {
        this.mapViewCore = mapViewCore;
    }
}
