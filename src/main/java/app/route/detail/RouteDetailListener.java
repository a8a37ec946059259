/*
 * Single-method callback that hands a route detail page fragment to its implementer.
 */
package app.route.detail;

public interface RouteDetailListener {
    void onAction(RouteDetailPageFragment routeDetailPageFragment);
}
