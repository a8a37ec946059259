/*
 * Wraps the held commuter fare in a RouteGaldeBexFarePagerInputArg and returns the direction to
 * the fare pager each time it is invoked, ignoring its single argument;
 * TransportFareDetailCommuterAction hands it to sendWithOptions.
 */
package app.route.fare;

import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFare;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteGaldeBexFarePagerInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GaldeBexFarePagerNavigation extends Lambda implements Function1 {
    public final CommuterFare fare;

    @Override
    public final Object invoke(Object o) {
        RouteGaldeBexFarePagerInputArg arg = new RouteGaldeBexFarePagerInputArg(this.fare);
        return new RouteDetailDirections.ToRouteGaldeBexFarePager(arg);
    }

    public GaldeBexFarePagerNavigation(CommuterFare fare) {
        super(1);
        this.fare = fare;
    }
}
