/*
 * Gson-mapped GeoJSON feature for a congestion line. The JSON "geometry" object fills the
 * multi-line-string geometry, and "properties" fills a NTTrafficCongestionProperty.
 */
package com.sysazo.components.map3.render.manager.trafficinfo.type;

import com.google.gson.annotations.SerializedName;
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonFeature;
import com.sysazo.components.map3.render.manager.common.type.NTMultiLineStringGeometry;

public class NTTrafficCongestionMultiLineStringFeature extends NTAbstractGeoJsonFeature {

    /**
     * These fields have no setters, so only deserialization assigns them, and each stays null when
     * its key is absent.
     */
    @SerializedName(value = "geometry")
    private NTMultiLineStringGeometry mMultiLineStringGeometry;

    @SerializedName(value = "properties")
    private NTTrafficCongestionProperty mTrafficCongestionProperty;

    public NTMultiLineStringGeometry getMultiLineStringGeometry() {
        return mMultiLineStringGeometry;
    }

    public NTTrafficCongestionProperty getTrafficCongestionProperty() {
        return mTrafficCongestionProperty;
    }
}
