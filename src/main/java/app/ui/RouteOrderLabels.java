/*
 * Maps each listed RouteOrder to the string resource id of its label.
 */
package app.ui;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class RouteOrderLabels {
    public static final int getLabelResId(RouteOrder routeOrder) {
        Intrinsics.checkNotNullParameter(routeOrder, "<this>");
        // Twelve orders are mapped, and AVOID_RAIN uses the route_order_roof string rather than
        // one named after the constant. Any constant not listed reaches default and throws
        // NoWhenBranchMatchedException, so a RouteOrder without a case here fails at runtime.
        switch (routeOrder) {
            case RECOMMEND:
                return R.string.route_order_recommend;
            case TIME:
                return R.string.route_order_time;
            case FARE:
                return R.string.route_order_fare;
            case TRANSIT:
                return R.string.route_order_transit;
            case WALK_DISTANCE:
                return R.string.route_order_walk_distance;
            case CO2:
                return R.string.route_order_co2;
            case COMMUTER_PASS:
                return R.string.route_order_commuter_pass;
            case AVOID_ESCALATOR:
                return R.string.route_order_avoid_escalator;
            case AVOID_INDOOR_STEP:
                return R.string.route_order_avoid_indoor_step;
            case AVOID_RAIN:
                return R.string.route_order_roof;
            case SHADE:
                return R.string.route_order_shade;
            case AVOID_SHADE:
                return R.string.route_order_avoid_shade;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
