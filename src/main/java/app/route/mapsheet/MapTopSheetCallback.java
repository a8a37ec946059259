/*
 * Declares one callback, onSheetRefresh, with no arguments or result.
 */
package app.route.mapsheet;

public interface MapTopSheetCallback {
    void onSheetRefresh();
}
