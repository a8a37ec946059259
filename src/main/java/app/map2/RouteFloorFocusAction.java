package app.map2;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.routesearch.route.NTRouteFloorInfo;

/**
 * Animation completion action: sets the route floor once the camera has moved.
 */
public final class RouteFloorFocusAction extends t20.k_2 implements s20.a_2 {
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
        // Missing floor data leaves the current floor unchanged.
        if (floorData != null) {
            this.controller.mapView.setFloor(floorData);
        }
        return h20.s_2.a;
    }
}
