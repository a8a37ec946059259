/*
 * A Kotlin no-argument action that switches the map held by the shared map view core to the follow
 * mode carried by a tracking-mode action, passing true as the second argument.
 */
package app.map.bridge;

import com.sysazo.local.sysazo.ntmapdomain.core.MapViewCore;

import app.brasatec.MapViewFacade;

import kotlin.Unit;

import app.guide.state.ToTrackingModeAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapMoveAction extends Lambda implements Function0 {

    public final MapViewCore mapViewCore;
    public final ToTrackingModeAction target;

    public MapMoveAction(MapViewCore mapViewCore, ToTrackingModeAction target) {
        super(0);
        this.mapViewCore = mapViewCore;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        MapViewFacade map = mapViewCore.map;
        // map is a late-initialised property. If it has not been set yet, this throws
        // UninitializedPropertyAccessException before setFollowMode is reached.
        if (map == null)
            Intrinsics.throwUninitializedPropertyAccessException("map");
        map.setFollowMode(target.mode, true);
        return Unit.INSTANCE;
    }
}
