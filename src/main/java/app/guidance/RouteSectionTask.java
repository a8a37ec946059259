/*
 * Route search task with rank 3 that reports back through the LibraSessionHolder given at
 * construction. A result goes to the service as a RouteStartAction carrying the stored
 * GuidanceRoadType, and an error index is posted to the Libra state through onRouteSetIndexed.
 */
package app.guidance;

import com.sysazo.components.routesearch.search.NTRouteSection;

import app.guidance.action.RouteStartAction;
import libra.LibraNotInitializedException;
import app.route.search.GuidanceRoute;
import app.route.search.RouteSearchTask;

public final class RouteSectionTask extends RouteSearchTask {
    public final LibraSessionHolder host;
    public final GuidanceRoadType listener;

    @Override
    public int getRank() {
        return 3;
    }

    public RouteSectionTask(final LibraSessionHolder host,
                      final NTRouteSection section,
                      final GuidanceRoadType listener) {
        super(section);
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void processError(final NTRouteSection section, final int index) {
        // The failing index travels to the Libra state together with the same listener that a
        // successful result would carry.
        LibraSessionHolder.postToLibra(host, state ->
            state.onRouteSetIndexed(listener, index));
    }

    @Override
    public void finishSection(final NTRouteSection section) {}

    @Override
    public void processResult(final GuidanceRoute route) {
        // If the session is not initialised, postToService throws and the route is destroyed here,
        // because no RouteStartAction holds it.
        try {
            host.postToService(new RouteStartAction(listener, route));
        } catch (final LibraNotInitializedException t) {
            route.destroy();
        }
    }

}
