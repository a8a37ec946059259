/*
 * Polygon geometry that converts its rings' positions to NTGeoLocation through the root's
 * createGeoLocation helper.
 */
package com.sysazo.components.map3.render.manager.common.type;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class NTGeoJsonPolygonGeometry extends NTAbstractGeoJsonGeometry {

    @SerializedName("coordinates")
    private List<List<List<Double>>> mCoordinates;

    public final List<NTGeoLocation> getLocationList() {
        List<NTGeoLocation> geoLocList = new ArrayList<>();
        if (this.mCoordinates == null || this.mCoordinates.isEmpty()) {
            return geoLocList;
        } else {
            // Only the first ring, the outer boundary in GeoJSON, is read, so any holes are
            // ignored. Positions with fewer than two numbers are skipped.
            for(List<Double> coords : this.mCoordinates.get(0)) {
                NTGeoLocation location = NTAbstractGeoJsonRoot.createGeoLocation(coords);
                if(location != null) {
                    geoLocList.add(location);
                }
            }
        }
        return geoLocList;
    }
}
