/*
 * Map display preferences for auto zoom, buildings, road names, satellite, tilt, traffic, voice
 * guidance and map text size. Each one is exposed three ways: a Flow of values, a current-value
 * method and a setter. The current-value methods are typed Object, so callers must cast their
 * results.
 */
package app.settings2;

import com.sysazo.local.sysazo.ntdomainmodel.map.MapTextSize;

import kotlinx.coroutines.flow.Flow;

public interface MapSettings {
    Object currentAutoZoomEnabled();

    Flow<Boolean> getAutoZoomEnabled();

    void setMapTextSize(MapTextSize mapTextSize);

    void setAutoZoomEnabled(boolean enabled);

    Object currentBuildingsVisible();

    Flow<Boolean> getBuildingsVisible();

    Flow<Boolean> getRoadNamesVisible();

    Flow<Boolean> getSatelliteVisible();

    void setBuildingsVisible(boolean visible);

    Object currentRoadNamesVisible();

    Object currentSatelliteVisible();

    Flow<MapTextSize> getMapTextSize();

    void setRoadNamesVisible(boolean visible);

    void setSatelliteVisible(boolean visible);

    Flow<Boolean> getTiltEnabled();

    void setTiltEnabled(boolean enabled);

    void setTrafficVisible(boolean visible);

    Object currentTiltEnabled();

    void setVoiceEnabled(boolean enabled);

    Object currentTrafficVisible();

    Flow<Boolean> getTrafficVisible();

    Flow<Boolean> getVoiceEnabled();

    Object currentVoiceEnabled();

    Object currentMapTextSize();
}
