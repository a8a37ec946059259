/*
 * Lets a caller be told to refresh through one method, onRefresh, which takes no arguments.
 */
package app.map.ui;

public interface MapPartsCallback {
    void onRefresh();
}
