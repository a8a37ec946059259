/*
 * Route search task for one section that forwards each successful GuidanceRoute to
 * NaviListenerBase.reroute together with the owner given at construction. Errors and section
 * completion are ignored.
 */
package app.guidance;

import com.sysazo.components.routesearch.search.NTRouteSection;

import app.route.search.GuidanceRoute;
import app.route.search.RouteSearchTask;

public final class RouteSectionObserver extends RouteSearchTask {
    public final NaviListenerBase owner;

    public RouteSectionObserver(final NaviListenerBase owner, final NTRouteSection section) {
        super(section);
        this.owner = owner;
    }

    @Override
    public void processError(NTRouteSection ntRouteSection, int i) {

    }

    @Override
    public void finishSection(NTRouteSection ntRouteSection) {

    }

    @Override
    public void processResult(GuidanceRoute route) {
        NaviListenerBase.reroute(owner, route);
    }
}
