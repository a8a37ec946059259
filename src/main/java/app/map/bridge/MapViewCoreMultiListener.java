package app.map.bridge;

import com.sysazo.local.sysazo.ntmapdomain.core.MapViewCore;

import app.brasatec.MapViewFacade;

/**
 * Declares no methods of its own. It only carries the core for the four listener roles it
 * implements.
 */
public final class MapViewCoreMultiListener implements MapViewFacade.DataListener, MapViewFacade.StateListener, MapViewFacade.ClickListener, MapViewFacade.OverlayHandler {

    public final MapViewCore mapViewCore;

    public MapViewCoreMultiListener(MapViewCore mapViewCore) {
        this.mapViewCore = mapViewCore;
    }
}
