/*
 * Builds the direction to the route comparison screen by wrapping the event's input in a
 * RouteComparisonInputArg. The event comes from the page item view model and is captured at
 * construction.
 */
package app.route.summary;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteComparisonInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToRouteComparisonLambda extends Lambda<RouteNavDirections.ToRouteComparison> implements Function1<RouteNavDirections.ActionFactory, RouteNavDirections.ToRouteComparison> {

    public final RouteSummaryPageItemViewModel.Event event;

    public NavigateToRouteComparisonLambda(RouteSummaryPageItemViewModel.Event event) {
        super(1);
        this.event = event;
    }

    @Override
    public final RouteNavDirections.ToRouteComparison invoke(RouteNavDirections.ActionFactory actionFactory) {
        Intrinsics.checkNotNullParameter(actionFactory, "$this$navigate");
        // The event must be a ShowRouteComparisonEvent; any other Event subtype throws
        // ClassCastException on this cast.
        return new RouteNavDirections.ToRouteComparison(new RouteComparisonInputArg(((RouteSummaryPageItemViewModel.Event.ShowRouteComparisonEvent) this.event).input));
    }
}
