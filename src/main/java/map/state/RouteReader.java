/*
 * Read side of route state: all routes, the same routes split into pinned and unpinned, and a
 * stream of selected routes.
 */
package map.state;

import kotlinx.coroutines.flow.SharedFlow;
import app.route4.RouteLayer;
import route.paint.RouteOverlay;

import java.util.List;

public interface RouteReader {
    SharedFlow<RouteOverlay<RouteLayer>> getRouteSelectionFlow();

    List<RouteOverlay<RouteLayer>> getRoutes();

    List<RouteOverlay<RouteLayer>> getPinnedRoutes();

    List<RouteOverlay<RouteLayer>> getUnpinnedRoutes();
}
