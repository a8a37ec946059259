/*
 * Keeps one GuidanceRoute slot per requested section, in request order, all starting empty. Slots
 * are filled as each section's search completes, and prefetch() and destroy() pass through to the
 * filled ones.
 */
package app.route.search;

import com.sysazo.components.routesearch.search.NTRouteSection;

import app.util.log.Logger;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class RouteSectionMap implements RouteResult {
    public LinkedHashMap sectionResults = new LinkedHashMap();
    public boolean guidanceEnabled = false;

    static {
        Logger.buildTag(RouteSectionMap.class);
    }

    public RouteSectionMap(List<NTRouteSection> sections) {
        for (NTRouteSection section : sections) {
            // A null value marks a section whose route has not arrived yet; completeness checks
            // rely on this.
            this.sectionResults.put(section, null);
        }
    }

    @Override
    public void prefetch() {
        for (GuidanceRoute route : (Collection<GuidanceRoute>) this.sectionResults.values()) {
            if (route != null) {
                route.prefetch();
            }
        }
    }

    @Override
    public void destroy() {
        Logger logger2 = Logger.instance;
        for (NTRouteSection section : (Set<NTRouteSection>) this.sectionResults.keySet()) {
            if (this.sectionResults.get(section) != null) {
                ((GuidanceRoute) this.sectionResults.get(section)).destroy();
            }
            // Replacing the value of an existing key is not a structural change, so this is
            // allowed while iterating keySet.
            this.sectionResults.put(section, null);
        }
    }
}
