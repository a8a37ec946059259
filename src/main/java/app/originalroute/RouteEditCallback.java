/*
 * Callback with a single method, onEditFinished, that takes no arguments and returns nothing.
 */
package app.originalroute;

public interface RouteEditCallback {
    void onEditFinished();
}
