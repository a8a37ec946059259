package com.sysazo.components.map3.render.manager.geojsonfigure.type;

import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureCondition;

/**
 * A GeoJSON string queued for parsing with the condition it was set under. It does not override
 * equals or hashCode, so list removal matches by identity.
 */
public class NTGeoJsonFigureLoadTask {

    private final NTGeoJsonFigureCondition mCondition;
    private final String mGeoJson;

    public NTGeoJsonFigureLoadTask(NTGeoJsonFigureCondition condition, String geoJson) {
        mCondition = condition;
        mGeoJson = geoJson;
    }

    public NTGeoJsonFigureCondition getCondition() {
        return mCondition;
    }

    public String getGeoJson() {
        return mGeoJson;
    }
}
