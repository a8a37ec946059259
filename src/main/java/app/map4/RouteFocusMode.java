package app.map4;

import app.animation.InterpolatorSpec;

/**
 * How the camera moves when a route point or floor is focused.
 */
public enum RouteFocusMode {
    ROUTE_POINT_FOCUS;

    /**
     * The same one-second ease-in-out as the other camera moves of the map.
     */
    public final InterpolatorSpec toAnimation() {
        return new InterpolatorSpec(1000L, 4);
    }
}
