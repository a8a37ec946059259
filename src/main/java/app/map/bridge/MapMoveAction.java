package app.map.bridge;

import com.sysazo.local.sysazo.ntmapdomain.core.MapViewCore;

import app.brasatec.MapViewFacade;

import coroutines.d0_2;

import app.guide.state.ToTrackingModeAction;

/**
 * Callback that switches the map to the target's follow mode.
 */
public final class MapMoveAction extends t20.k_2 implements s20.a_2 {

    public final MapViewCore mapViewCore;
    public final ToTrackingModeAction target;

    public MapMoveAction(MapViewCore mapViewCore, ToTrackingModeAction target) {
        super(0);
        this.mapViewCore = mapViewCore;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The map is read from mapViewCore when the action runs, not when it is built, so the
        // current map is used.
        MapViewFacade map = mapViewCore.map;
        if (map == null)
            d0_2.G0("map");
        map.setFollowMode(target.mode, true);
        return h20.s_2.a;
    }
}
