/*
 * A callback with no arguments that, when invoked, switches the controller's map view to the floor
 * held by the route floor info and returns Unit. focusIndoorDetail passes it to showRoute.
 */
package app.map2;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.routesearch.route.NTRouteFloorInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RouteFloorFocusAction extends Lambda implements Function0 {
    public final RouteMapController controller;
    public final NTRouteFloorInfo info;

    public RouteFloorFocusAction(NTRouteFloorInfo nTRouteFloorInfo, RouteMapController routeMapController) {
        super(0);
        this.info = nTRouteFloorInfo;
        this.controller = routeMapController;
    }

    @Override
    public final Object invoke() {
        NTFloorData floorData = this.info.getFloorData();
        // A route floor without floor data leaves the current floor as it is.
        if (floorData != null) {
            this.controller.mapView.setFloor(floorData);
        }
        return Unit.INSTANCE;
    }
}
