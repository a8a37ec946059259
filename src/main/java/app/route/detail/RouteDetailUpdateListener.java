/*
 * Single-method callback, onUpdate, which takes no arguments and returns nothing.
 */
package app.route.detail;

public interface RouteDetailUpdateListener {
    void onUpdate();
}
