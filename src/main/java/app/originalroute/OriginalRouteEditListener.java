/*
 * Single-method callback signalling that editing has finished; it takes no arguments.
 */
package app.originalroute;

public interface OriginalRouteEditListener {
    void onEditFinished();
}
