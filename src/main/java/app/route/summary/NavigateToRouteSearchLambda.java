/*
 * Builds the navigation route direction when a route is opened from a card tab item. It pairs the
 * event's normalized search request with the index given at construction.
 */
package app.route.summary;

import com.sysazo.local.sysazo.domainmodel.navigation.NavigationRouteSearchCondition;
import com.sysazo.local.sysazo.uicommon.parameter.route.NavigationRouteInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToRouteSearchLambda extends Lambda<RouteNavDirections.ToNavigationRoute> implements Function1<RouteNavDirections.ActionFactory, RouteNavDirections.ToNavigationRoute> {

    public final RouteSummaryPageItemViewModel.Event event;
    public final int index;
    /**
     * Fragment used to read the route view model's map state at navigation time.
     */
    public final RouteSummaryFragment this$0;

    public NavigateToRouteSearchLambda(RouteSummaryPageItemViewModel.Event event, int i, RouteSummaryFragment routeSummaryFragment) {
        super(1);
        this.event = event;
        this.index = i;
        this.this$0 = routeSummaryFragment;
    }

    @Override
    public final RouteNavDirections.ToNavigationRoute invoke(RouteNavDirections.ActionFactory actionFactory) {
        Intrinsics.checkNotNullParameter(actionFactory, "$this$navigate");
        // The index comes from the constructor, not from the event, and the event must be a
        // ShowNavigationRouteFromCardTabItemEvent.
        NavigationRouteSearchCondition navigationRouteSearchCondition = new NavigationRouteSearchCondition(((RouteSummaryPageItemViewModel.Event.ShowNavigationRouteFromCardTabItemEvent) this.event).searchRequest.toNormal(), this.index);
        // hasResult is true only if the route view model already holds a route section map state
        // when navigation happens.
        boolean hasResult = this.this$0.routeViewModelOf().routeSectionMapState.getValue() != null;
        return new RouteNavDirections.ToNavigationRoute(new NavigationRouteInputArg(navigationRouteSearchCondition, null, false, false, null, null, null, hasResult, false));
    }
}
