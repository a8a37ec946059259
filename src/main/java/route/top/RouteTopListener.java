/*
 * Declares a single no-argument callback, onRouteTopAction, for implementers to supply.
 */
package route.top;

public interface RouteTopListener {
    void onRouteTopAction();
}
