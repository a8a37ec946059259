/*
 * One-method callback with no arguments, notified by ZoomChangedHandler on each call.
 */
package app.map.control;

public interface ZoomChangeListener {
    void onZoomChanged();
}
