/*
 * Produces the direction to the GaldeBex fare pager for one captured commuter fare. invoke only
 * wraps the fare in its input argument and returns the direction for the caller to navigate with.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFare;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteGaldeBexFarePagerInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GaldeBexFareNavigation extends Lambda implements Function1 {
    public final CommuterFare $fare;

    @Override
    public final Object invoke(Object $this$navigate) {
        // The receiver must be NavigationDirections.Directions. Any other type fails the cast.
        Intrinsics.checkNotNullParameter((NavigationDirections.Directions) $this$navigate, "$this$navigate");
        // No fragment state is read here, so the instance can be built before navigation runs and
        // needs only the fare.
        RouteGaldeBexFarePagerInputArg input = new RouteGaldeBexFarePagerInputArg(this.$fare);
        return new NavigationDirections.ToRouteGaldeBexFarePager(input);
    }

    public GaldeBexFareNavigation(CommuterFare $fare) {
        super(1);
        this.$fare = $fare;
    }
}
