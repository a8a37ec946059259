/*
 * A route search task that reports each stage of a section's search as a RouteSectionState on the
 * holder's pendingSections flow. finishSection reports the section as started, processResult as
 * completed and processError as failed with its error code. Whenever the inherited cancelled flag
 * is set, each of them reports a cancelled state instead. Only a non-cancelled result is also
 * posted to the Libra service as a RouteAction.
 */
package app.routesearch.adapter;

import app.guidance.action.RouteAction;

import com.sysazo.components.routesearch.search.NTRouteSection;

import kotlin.jvm.internal.Intrinsics;

import navi.guidance.RouteSectionState;

import app.route.search.GuidanceRoute;
import app.route.search.RouteSearchTask;

public final class RouteSearchListener extends RouteSearchTask {

    public final RouteSearchHolder holder;

    public RouteSearchListener(NTRouteSection section, RouteSearchHolder holder) {
        super(section);
        this.holder = holder;
    }

    @Override
    public final void processResult(GuidanceRoute route) {
        Intrinsics.checkNotNullParameter(route, "route");
        RouteSectionState event;
        if (cancelled) {
            NTRouteSection section = route.section;
            Intrinsics.checkNotNullExpressionValue(section, "route.routeSection");
            event = new RouteSectionState.CancelledState(section);
        } else {
            // The action is posted before the state is emitted, so the service gets the route
            // before flow collectors do.
            holder.searchService.getLibraService().postToService(new RouteAction(route));
            event = new RouteSectionState.CompletedState(route);
        }
        // tryEmit never suspends and its return value is ignored, so an event that does not fit
        // the buffer of 10 is lost.
        holder.pendingSections.tryEmit(event);
    }

    @Override
    public final void processError(NTRouteSection section, int errorCode) {
        Intrinsics.checkNotNullParameter(section, "section");
        RouteSectionState event = cancelled ? new RouteSectionState.CancelledState(section) : new RouteSectionState.FailedState(section, errorCode);
        holder.pendingSections.tryEmit(event);
    }

    @Override
    public final void finishSection(NTRouteSection section) {
        Intrinsics.checkNotNullParameter(section, "section");
        RouteSectionState event = cancelled ? new RouteSectionState.CancelledState(section) : new RouteSectionState.StartedState(section);
        holder.pendingSections.tryEmit(event);
    }

}
