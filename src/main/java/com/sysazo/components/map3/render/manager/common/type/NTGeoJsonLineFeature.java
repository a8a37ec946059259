/*
 * Feature whose "geometry" member Gson parses as a line string with one ordered coordinate list.
 */
package com.sysazo.components.map3.render.manager.common.type;

import com.google.gson.annotations.SerializedName;

public class NTGeoJsonLineFeature extends NTGeoJsonFeature {

    @SerializedName("geometry")
    private NTLineStringGeometry mLineStringGeometry;

    public NTLineStringGeometry getLineStringGeometry() {
        return mLineStringGeometry;
    }
}
