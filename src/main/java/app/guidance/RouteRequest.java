package app.guidance;

import app.route.search.GuidanceRoute;

/**
 * A guidance route handed to the navigation api to be guided along, with the index of the route
 * section to guide first.
 */
public final class RouteRequest {
    public final GuidanceRoute route;
    public final int index;

    public RouteRequest(GuidanceRoute route, int index) {
        this.route = route;
        this.index = index;
    }

    @Override
    public String toString() {
        return "RouteRequest(route=" + route + ", index=" + index + ")";
    }
}
