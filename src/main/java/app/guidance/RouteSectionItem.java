/*
 * Pairs an NTRouteSection, passed to the SingleSectionTask base, with a NaviListenerBase kept in
 * handler.
 */
package app.guidance;

import app.route.search.SingleSectionTask;
import com.sysazo.components.routesearch.search.NTRouteSection;

public final class RouteSectionItem extends SingleSectionTask {
    public final NaviListenerBase handler;

    public RouteSectionItem(NaviListenerBase handler, NTRouteSection payload) {
        super(payload);
        this.handler = handler;
    }
}
