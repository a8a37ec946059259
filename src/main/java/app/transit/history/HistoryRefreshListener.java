/*
 * Single-method callback: implementers provide refresh(), which takes no arguments and returns
 * nothing.
 */
package app.transit.history;

public interface HistoryRefreshListener {
    void refresh();
}
