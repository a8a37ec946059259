/*
 * Converts a RouteTimeBasis constant into a lowercase string: departure, arrival, first or last.
 */
package app.analytics.mapping;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class RouteTimeBasisKt {
    public static final String toApiValue(RouteTimeBasis basis) {
        // A null basis throws here.
        Intrinsics.checkNotNullParameter(basis, "<this>");
        switch (basis) {
            case DEPARTURE:
                return "departure";
            case ARRIVAL:
                return "arrival";
            case FIRST:
                return "first";
            case LAST:
                return "last";
            // An unlisted constant throws NoWhenBranchMatchedException rather than falling back to
            // a value.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
