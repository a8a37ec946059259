/*
 * Gson-mapped GeoJSON feature that maps only the "geometry" key to a multi-line string. Unlike the
 * multi-point regulation feature, it declares no properties field.
 */
package com.sysazo.components.map3.render.manager.trafficinfo.type;

import com.google.gson.annotations.SerializedName;
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonFeature;
import com.sysazo.components.map3.render.manager.common.type.NTMultiLineStringGeometry;

public class NTTrafficRegulationMultiLineStringFeature extends NTAbstractGeoJsonFeature {

    @SerializedName("geometry")
    private NTMultiLineStringGeometry mMultiLineStringGeometry;

    public NTMultiLineStringGeometry getMultiLineStringGeometry() {
        return mMultiLineStringGeometry;
    }
}
