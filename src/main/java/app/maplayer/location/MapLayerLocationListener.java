/*
 * Callbacks through which navigation state reaches the map layer: location type and availability,
 * position updates, tracking start and stop, and zoom and recenter requests.
 */
package app.maplayer.location;

import guidance3.GuideSourceHolder;

import app.guidance.LocationProvider;

public interface MapLayerLocationListener {
    void onLocationTypeChanged(LocationProvider locationProvider, boolean z);

    void onPositionChanged(GuideSourceHolder guideSourceHolder);

    void onRecenter();

    void onTrackingStarted();

    void onTrackingStopped();

    void onZoomInRequested();

    void onZoomOutRequested();
}
