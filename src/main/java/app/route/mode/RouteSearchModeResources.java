/*
 * Maps each RouteSearchMode to a string resource and a drawable resource, each through a switch. A
 * null mode throws NullPointerException at the switch.
 */
package app.route.mode;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;

/**
 * Name and icon of each route search mode, as the mode tabs and headers show them.
 */
public final class RouteSearchModeResources {

    private RouteSearchModeResources() {
    }

    /**
     * Always returns the same id as nameRes, so changing a mode's name changes both.
     */
    public static int textRes(RouteSearchMode mode) {
        return nameRes(mode);
    }

    public static int nameRes(RouteSearchMode mode) {
        switch (mode) {
            case TOTALNAVI:
                return R.string.tb_route_mode_total;
            case TRANSFER:
                return R.string.tb_route_mode_transfer;
            case BUS:
                return R.string.tb_route_mode_bus;
            case CAR:
                return R.string.tb_route_mode_car;
            case WALK:
                return R.string.tb_route_mode_walk;
            // Every mode outside the five cases lands here and gets the bicycle text. A newly
            // added mode would fall here too, with no compile error.
            default:
                return R.string.tb_route_mode_bicycle;
        }
    }

    public static int iconRes(RouteSearchMode mode) {
        switch (mode) {
            case TOTALNAVI:
                return R.drawable.ic_totalnavi;
            case TRANSFER:
                return R.drawable.ic_train;
            case BUS:
                return R.drawable.ic_bus;
            case CAR:
                return R.drawable.ic_car;
            case WALK:
                return R.drawable.ic_walk;
            // Same fallback as nameRes, so keep the cases of the two switches in step.
            default:
                return R.drawable.ic_bicycle;
        }
    }
}
