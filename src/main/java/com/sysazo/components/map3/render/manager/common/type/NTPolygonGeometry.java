/*
 * Builds a list of NTGeoLocation points from the polygon "coordinates" array that Gson fills as
 * nested lists. It reads only the first ring and returns an empty list when the array is missing
 * or empty.
 */
package com.sysazo.components.map3.render.manager.common.type;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class NTPolygonGeometry extends NTAbstractGeoJsonGeometry {

    @SerializedName("coordinates")
    private List<List<List<Double>>> mCoordinates;

    public final List<NTGeoLocation> getLocationList() {
        List<NTGeoLocation> geoLocationList = new ArrayList<>();
        if (mCoordinates == null || mCoordinates.isEmpty()) {
            return geoLocationList;
        }
        // only the outer ring of the polygon is used
        List<List<Double>> coordinateList = mCoordinates.get(0);
        for (List<Double> coordinate : coordinateList) {
            // Any coordinate that createGeoLocation turns into null is left out, so the result can
            // be shorter than the ring.
            NTGeoLocation location = NTAbstractGeoJsonRoot.createGeoLocation(coordinate);
            if (location != null) {
                geoLocationList.add(location);
            }
        }
        return geoLocationList;
    }

}
