/*
 * A no-argument callback that moves the route map controller's map view to the floor carried by a
 * shared route floor info reference.
 */
package app.map2;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.routesearch.route.NTRouteFloorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class FloorInfoAction extends Lambda implements Function0 {
    public final RouteMapController mapController;
    public final Ref.ObjectRef<NTRouteFloorInfo> routeFloorInfo;

    public FloorInfoAction(Ref.ObjectRef<NTRouteFloorInfo> ref, RouteMapController routeMapController) {
        super(0);
        this.routeFloorInfo = ref;
        this.mapController = routeMapController;
    }

    @Override
    public final Object invoke() {
        // The reference is read on each invoke, so a value set after construction is used. A null
        // floor info or null floor data leaves the floor unchanged, and Unit is returned either
        // way.
        NTRouteFloorInfo floorInfo = this.routeFloorInfo.element;
        if (floorInfo != null) {
            NTFloorData floorData = floorInfo.getFloorData();
            if (floorData != null) {
                this.mapController.mapView.setFloor(floorData);
            }
        }
        return Unit.INSTANCE;
    }
}
