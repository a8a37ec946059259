package app.settings2;

import com.sysazo.local.sysazo.ntdomainmodel.map.MapTextSize;

import flows.Flow2;

/**
 * Map display preferences. Each has a setter, a Flow2 to observe changes, and a current accessor
 * that returns a plain Object rather than the value type.
 */
public interface MapSettings {
    Object currentAutoZoomEnabled();

    Flow2<Boolean> getAutoZoomEnabled();

    void setMapTextSize(MapTextSize mapTextSize);

    void setAutoZoomEnabled(boolean enabled);

    Object currentBuildingsVisible();

    Flow2<Boolean> getBuildingsVisible();

    Flow2<Boolean> getRoadNamesVisible();

    Flow2<Boolean> getSatelliteVisible();

    void setBuildingsVisible(boolean visible);

    Object currentRoadNamesVisible();

    Object currentSatelliteVisible();

    Flow2<MapTextSize> getMapTextSize();

    void setRoadNamesVisible(boolean visible);

    void setSatelliteVisible(boolean visible);

    Flow2<Boolean> getTiltEnabled();

    void setTiltEnabled(boolean enabled);

    void setTrafficVisible(boolean visible);

    Object currentTiltEnabled();

    void setVoiceEnabled(boolean enabled);

    Object currentTrafficVisible();

    Flow2<Boolean> getTrafficVisible();

    Flow2<Boolean> getVoiceEnabled();

    Object currentVoiceEnabled();

    Object currentMapTextSize();
}
