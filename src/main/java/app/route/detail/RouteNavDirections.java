/*
 * Exposes only an empty Companion instance and declares no navigation actions.
 */
package app.route.detail;

public final class RouteNavDirections {
    public static final Companion Companion = new Companion();

    public static final class Companion {}
}
