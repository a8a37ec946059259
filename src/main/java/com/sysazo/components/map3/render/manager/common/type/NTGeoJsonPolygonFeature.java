/*
 * Feature whose "geometry" member Gson parses into polygon rings of GeoJSON coordinate positions.
 */
package com.sysazo.components.map3.render.manager.common.type;

import com.google.gson.annotations.SerializedName;

public final class NTGeoJsonPolygonFeature extends NTGeoJsonFeature {

    @SerializedName("geometry")
    private NTGeoJsonPolygonGeometry polygonGeometry;

    public final NTGeoJsonPolygonGeometry getPolygonGeometry() {
        return this.polygonGeometry;
    }
}
