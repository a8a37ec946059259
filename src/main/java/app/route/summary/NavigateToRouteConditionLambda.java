/*
 * Builds the navigation route direction for a list item event. The event's search request,
 * normalized by toNormal, and the event's own index form the search condition.
 */
package app.route.summary;

import com.sysazo.local.sysazo.domainmodel.navigation.NavigationRouteSearchCondition;
import com.sysazo.local.sysazo.uicommon.parameter.route.NavigationRouteInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToRouteConditionLambda extends Lambda<RouteNavDirections.ToNavigationRoute> implements Function1<RouteNavDirections.ActionFactory, RouteNavDirections.ToNavigationRoute> {

    public final RouteSummaryPageItemViewModel.Event event;

    public NavigateToRouteConditionLambda(RouteSummaryPageItemViewModel.Event event) {
        super(1);
        this.event = event;
    }

    @Override
    public final RouteNavDirections.ToNavigationRoute invoke(RouteNavDirections.ActionFactory actionFactory) {
        Intrinsics.checkNotNullParameter(actionFactory, "$this$navigate");
        // Only ShowNavigationRouteFromListItemEvent works here; any other event fails the cast.
        RouteSummaryPageItemViewModel.Event.ShowNavigationRouteFromListItemEvent showNavigationRouteFromListItemEvent = (RouteSummaryPageItemViewModel.Event.ShowNavigationRouteFromListItemEvent) this.event;
        // Compared with NavigateToRouteSearchLambda, the third argument is true here, and
        // hasResult is taken from the event rather than from the current map state.
        return new RouteNavDirections.ToNavigationRoute(new NavigationRouteInputArg(new NavigationRouteSearchCondition(showNavigationRouteFromListItemEvent.searchRequest.toNormal(), showNavigationRouteFromListItemEvent.index), null, true, false, null, null, null, showNavigationRouteFromListItemEvent.hasResult, false));
    }
}
