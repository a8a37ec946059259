/*
 * Gson-mapped GeoJSON feature for regulation points. "geometry" fills a NTMultiPointmGeometry, and
 * "properties" fills a NTTrafficRegulationProperty, which carries the priority, icon name and
 * codes.
 */
package com.sysazo.components.map3.render.manager.trafficinfo.type;

import com.google.gson.annotations.SerializedName;
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonFeature;
import com.sysazo.components.map3.render.manager.common.type.NTMultiPointmGeometry;

public class NTTrafficRegulationMultiPointFeature extends NTAbstractGeoJsonFeature {

    /**
     * The field holds a NTMultiPointmGeometry, the same type that getMultiPointmGeometry returns.
     */
    @SerializedName(value = "geometry")
    private NTMultiPointmGeometry mMultiLineStringmGeometry;

    @SerializedName(value = "properties")
    private NTTrafficRegulationProperty mTrafficRegulationProperty;

    public NTMultiPointmGeometry getMultiPointmGeometry() {
        return mMultiLineStringmGeometry;
    }

    public NTTrafficRegulationProperty getTrafficRegulationProperty() {
        return mTrafficRegulationProperty;
    }
}
