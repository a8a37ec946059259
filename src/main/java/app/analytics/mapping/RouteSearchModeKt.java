/*
 * Converts a RouteSearchMode constant into its fixed lower-camel-case string, for example
 * TOTALNAVI to "totalNavi".
 */
package app.analytics.mapping;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class RouteSearchModeKt {
    public static final String toApiValue(RouteSearchMode mode) {
        // A null mode throws before the switch is reached.
        Intrinsics.checkNotNullParameter(mode, "<this>");
        switch (mode) {
            case TOTALNAVI:
                return "totalNavi";
            case TRANSFER:
                return "transfer";
            case BUS:
                return "bus";
            case CAR:
                return "car";
            case WALK:
                return "walk";
            case BICYCLE:
                return "bicycle";
            // A constant with no case here throws NoWhenBranchMatchedException instead of
            // producing a default string.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
