package app.map.bridge;

import app.brasatec.MapViewFacade;

import app.map4.ZoomLevel;

/**
 * Callback that resets the map to ZOOM_0's level, truncated to an int index.
 */
public final class MapZoomAction extends t20.k_2 implements s20.a_2 {

    public final MapViewFacade map;

    public MapZoomAction(MapViewFacade map) {
        super(0);
        this.map = map;
    }

    @Override
    public final Object invoke() {
        map.setZoomLevelIndex((int) ZoomLevel.ZOOM_0.level);
        return h20.s_2.a;
    }
}
