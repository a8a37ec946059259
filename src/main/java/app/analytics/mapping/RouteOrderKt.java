/*
 * Converts a RouteOrder constant into its fixed string value. Each listed constant has its own
 * literal. Any constant without a case throws NoWhenBranchMatchedException, so a new enum value
 * needs a case here before it can be converted.
 */
package app.analytics.mapping;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class RouteOrderKt {
    public static final String toApiValue(RouteOrder order) {
        // A null order throws here. "<this>" names the receiver of the Kotlin extension function
        // this method implements.
        Intrinsics.checkNotNullParameter(order, "<this>");
        switch (order) {
            case RECOMMEND:
                return "recommend";
            case TIME:
                return "time";
            case FARE:
                return "fare";
            case TRANSIT:
                return "transit";
            case WALK_DISTANCE:
                return "walkDistance";
            case CO2:
                return "co2";
            // These two strings do not echo their constant names, so comparisons against them must
            // use exactly "galdeBex" and "babycar".
            case COMMUTER_PASS:
                return "galdeBex";
            case AVOID_ESCALATOR:
                return "babycar";
            case AVOID_RAIN:
                return "avoidRain";
            case AVOID_INDOOR_STEP:
                return "avoidIndoorStep";
            case SHADE:
                return "shadePriority";
            case AVOID_SHADE:
                return "avoidShade";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
