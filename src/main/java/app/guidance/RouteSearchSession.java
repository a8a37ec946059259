/*
 * Holder for a route search session: a mode fixed at construction, main and alternate routes, a
 * search identifier, and started and complete flags, all public and with no methods of its own, so
 * every change comes from outside code.
 */
package app.guidance;

import app.route.search.GuidanceRoute;
import app.util.log.Logger;
import com.sysazo.components.routesearch.route.NTRouteSummary;

public final class RouteSearchSession {

    static {
        Logger.buildTag(RouteSearchSession.class);
    }

    public GuidanceRoute mainRoute;
    public final int mode;

    public NTRouteSummary.RouteSearchIdentifier searchIdentifier;

    public GuidanceRoute alternateRoute;
    public boolean started;
    public boolean complete;

    public RouteSearchSession(int mode) {
        this.mode = mode;
    }
}
