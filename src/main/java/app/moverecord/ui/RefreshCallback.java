/*
 * Callback with a single no-argument onRefresh hook.
 */
package app.moverecord.ui;

public interface RefreshCallback {
    void onRefresh();
}
