/*
 * Base for parsed GeoJSON geometry objects, holding the JSON "type" string that Gson fills.
 */
package com.sysazo.components.map3.render.manager.common.type;

import com.google.gson.annotations.SerializedName;

public abstract class NTAbstractGeoJsonGeometry {

    @SerializedName("type")
    private String mType;

    public String getType() {
        return mType;
    }
}
