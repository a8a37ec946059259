package app.route.color;

import app.text.ColorValue;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.RouteComparisonRouteType;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Colour of a route type in the route comparison list: the move-type colour of its means of
 * transport, and the primary colour for the all-transport (TOTALNAVI) route.
 */
public final class RoutePlanStateParamHandler {

    private RoutePlanStateParamHandler() {
    }

    public static ColorValue routeColorOf(RouteComparisonRouteType routeType) {
        Intrinsics.checkNotNullParameter(routeType, "routeType");
        switch (routeType) {
            case TOTALNAVI:
                return new ColorValue.AttributeColor(R.attr.colorPrimary);
            case BUS:
                return new ColorValue.ResourceColor(R.color.route_move_type_bus);
            case CAR:
            case TAXI:
                return new ColorValue.ResourceColor(R.color.route_move_type_car);
            case WALK:
                return new ColorValue.ResourceColor(R.color.route_move_type_walk);
            case BICYCLE:
            case SHARECYCLE:
                return new ColorValue.ResourceColor(R.color.route_move_type_bicycle);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
