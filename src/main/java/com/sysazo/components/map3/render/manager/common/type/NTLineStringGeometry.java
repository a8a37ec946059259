/*
 * Line string geometry that turns its ordered GeoJSON positions into a list of NTGeoLocation.
 */
package com.sysazo.components.map3.render.manager.common.type;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NTLineStringGeometry extends NTAbstractGeoJsonGeometry {

    @SerializedName("coordinates")
    private List<List<Double>> mCoordinates;

    public List<NTGeoLocation> getLocationList() {
        ArrayList<NTGeoLocation> geoLocationList = new ArrayList<>();
        if (mCoordinates != null && !mCoordinates.isEmpty()) {
            // Order is kept. A position with fewer than two numbers is dropped rather than failing
            // the whole line, and null or empty coordinates give an empty list.
            for (List coordinate : mCoordinates) {
                NTGeoLocation location = NTAbstractGeoJsonRoot.createGeoLocation(coordinate);
                if (location != null) {
                    geoLocationList.add(location);
                }
            }
        }
        return geoLocationList;
    }
}
