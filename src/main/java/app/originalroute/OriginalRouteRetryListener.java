/*
 * Single-method callback invoked to request a retry; it takes no arguments.
 */
package app.originalroute;

public interface OriginalRouteRetryListener {
    void onRetry();
}
