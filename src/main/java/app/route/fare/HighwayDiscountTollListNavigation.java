/*
 * Navigation lambda that builds the direction to the highway discount toll list from the input
 * captured at construction; its receiver must be the RouteHighwayDiscountTollDirections companion
 * and is only null-checked.
 */
package app.route.fare;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteHighwayDiscountTollListInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HighwayDiscountTollListNavigation extends Lambda implements Function1 {
    public final RouteHighwayDiscountTollListInputArg input;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((RouteHighwayDiscountTollDirections.Companion) obj, "$this$navigate");
        RouteHighwayDiscountTollListInputArg input = this.input;
        // Throws here if the captured input was null.
        Intrinsics.checkNotNullParameter(input, "input");
        return new RouteHighwayDiscountTollDirections.ToRouteHighwayDiscountTollList(input);
    }

    public HighwayDiscountTollListNavigation(RouteHighwayDiscountTollListInputArg routeHighwayDiscountTollListInputArg) {
        super(1);
        this.input = routeHighwayDiscountTollListInputArg;
    }
}
