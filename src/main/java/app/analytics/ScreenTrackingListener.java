/*
 * Receives screen-lifecycle callbacks keyed by strings and exposes the current screen id and a
 * pending event.
 */
package app.analytics;

public interface ScreenTrackingListener {
    Object getCurrentScreenId();

    void onBannerShown(String label);

    void onFocused(String action);

    void onOpened(String id);

    void onQueued(String key);

    void onScreenChanged(String key);

    void onViewed(String id);

    Object getPendingEvent();
}
