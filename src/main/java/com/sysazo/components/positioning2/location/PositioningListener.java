/*
 * Callbacks a position source invokes: a fix with satellites and sensor data, a reset, and a
 * change in provider availability.
 */
package com.sysazo.components.positioning2.location;

import android.location.Location;

import ui.SatelliteInfo;

import java.util.List;

public interface PositioningListener {
    void onLocationUpdate(long systemTime, Location loc, List<SatelliteInfo> satellites, NTSensorData sensorData);
    void onReset();
    void onStatusChanged(ui.LocationController.ProviderType type, boolean available);
}
