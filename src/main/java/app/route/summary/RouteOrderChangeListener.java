/*
 * Callback for a change of route order on the route summary screen: whatever the new RouteOrder
 * is, it asks the fragment's route view model to refresh the route selection shown on the map.
 */
package app.route.summary;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RouteOrderChangeListener extends Lambda implements Function1 {
    public final RouteSummaryFragment owner;

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if anything but a RouteOrder is passed.
        RouteOrder it = (RouteOrder) obj;

        RouteSummaryFragment routeSummaryFragment = this.owner;
        RouteSummaryFragment.Companion companion = RouteSummaryFragment.Companion;
        routeSummaryFragment.routeViewModelOf().updateMapRouteSelection();
        return Unit.INSTANCE;
    }

    public RouteOrderChangeListener(RouteSummaryFragment routeSummaryFragment) {
        super(1);
        this.owner = routeSummaryFragment;
    }
}
