package app.poi.result;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;

/**
 * Label of the button that sets a searched spot as a route point.
 */
public final class PoiSetLabel {

    private PoiSetLabel() {
    }

    /**
     * Departure, arrival and via each name the point they set. Without a route point type the
     * button starts a route search when routeWhenNone is set, and otherwise just decides the spot.
     */
    public static int getPoiSetLabelRes(RoutePoiType routePoiType, boolean routeWhenNone) {
        if (routePoiType instanceof RoutePoiType.Departure) {
            return R.string.set_start_point;
        }
        if (routePoiType instanceof RoutePoiType.Arrival) {
            return R.string.set_goal_point;
        }
        if (routePoiType instanceof RoutePoiType.Via) {
            return R.string.set_via_point;
        }
        return routeWhenNone ? R.string.route : R.string.decide;
    }
}
