package app.guidance;

import app.route.search.GuidanceRoute;

/**
 * A guidance route handed to the navigation api to be guided along, with the index of the floor
 * of its route to start on (-1: no floor).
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
