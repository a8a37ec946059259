/*
 * Maps a home tab and a route ordering to fixed string keys; any constant outside the handled
 * cases throws NoWhenBranchMatchedException.
 */
package routeorder;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;

import app.tabs.MainTab;

import kotlin.NoWhenBranchMatchedException;

public final class RouteOrderLabels {
    public static final String homeTabKey(MainTab mainTab) {
        // Keyed on position, not identity: 0 is totalnavi, 1 map, 2 transportation, 3 travel and 4
        // myPage, so reordering or inserting MainTab constants changes the keys, and an ordinal of
        // 5 or more throws.
        int ordinal = mainTab.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            return "myPage";
                        }
                        throw new NoWhenBranchMatchedException();
                    }
                    return "travel";
                }
                return "transportation";
            }
            return "map";
        }
        return "totalnavi";
    }

    public static final String routeOrderKey(RouteOrder routeOrder) {
        // A null routeOrder throws NullPointerException from the switch itself, before any case
        // runs.
        switch (routeOrder) {
            case RECOMMEND:
                return "recommend";
            case TIME:
                return "time";
            case FARE:
                return "fare";
            case TRANSIT:
                return "transit";
            case WALK_DISTANCE:
                return "walk_distance";
            case CO2:
                return "co2";
            case COMMUTER_PASS:
                return "commuter_pass";
            case AVOID_ESCALATOR:
                return "avoid_escalator";
            case AVOID_INDOOR_STEP:
                return "avoid_indoor_step";
            case AVOID_RAIN:
                return "avoid_rain";
            case SHADE:
                // The two shade keys are camelCase, while every other key here is snake_case or a
                // single word.
                return "shadePriority";
            case AVOID_SHADE:
                return "avoidShade";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
