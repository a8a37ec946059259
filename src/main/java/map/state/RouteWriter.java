/*
 * Write side of route state: adds or removes route overlays in bulk.
 */
package map.state;

import app.route4.RouteLayer;
import route.paint.RouteOverlay;

import java.util.List;

public interface RouteWriter {
    void addRoutes(List<? extends RouteOverlay<? extends RouteLayer>> list);

    void removeRoutes(List<? extends RouteOverlay<? extends RouteLayer>> list);
}
