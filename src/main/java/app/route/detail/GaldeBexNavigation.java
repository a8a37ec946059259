/*
 * Turns a commuter fare into a navigation destination: when invoked on the navigation directions,
 * it wraps the fare in the pager's input argument and returns a directions object for the fare
 * pager screen.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFare;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteGaldeBexFarePagerInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GaldeBexNavigation extends Lambda<NavigationDirections.ToRouteGaldeBexFarePager> implements Function1<NavigationDirections.Directions, NavigationDirections.ToRouteGaldeBexFarePager> {
    public final CommuterFare $fare;

    public GaldeBexNavigation(CommuterFare commuterFare) {
        super(1);
        this.$fare = commuterFare;
    }

    @Override // kotlin.jvm.functions.Function1
    public final NavigationDirections.ToRouteGaldeBexFarePager invoke(NavigationDirections.Directions receiver) {
        // The receiver is only checked for null; the destination is built from the fare alone.
        Intrinsics.checkNotNullParameter(receiver, "$this$navigate");
        RouteGaldeBexFarePagerInputArg routeGaldeBexFarePagerInputArg = new RouteGaldeBexFarePagerInputArg(this.$fare);
        return new NavigationDirections.ToRouteGaldeBexFarePager(routeGaldeBexFarePagerInputArg);
    }
}
