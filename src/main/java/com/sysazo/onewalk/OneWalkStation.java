/*
 * Holds a station's name and latitude/longitude for the geofence check; it is Serializable so it
 * can be passed as an intent extra.
 */
package com.sysazo.onewalk;

import com.sysazo.components.common.location.GeoUtils;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.ui.common.model.GaldeBexStationModel;

import java.io.Serializable;

public class OneWalkStation implements Serializable {

    private String mName;
    private double mLat;
    private double mLon;

    public OneWalkStation(String name, double lat, double lon) {
        mName = name;
        mLat = lat;
        mLon = lon;
    }

    public String getName() {
        return mName;
    }

    public double getLat() {
        return mLat;
    }

    public double getLon() {
        return mLon;
    }

    public static OneWalkStation from(GaldeBexStationModel model) {
        // The model's coordinates are integer strings that GeoUtils.convert turns into latitude
        // and longitude; a non-integer string makes parseInt throw NumberFormatException.
        NTGeoLocation geoLocation = new NTGeoLocation(Integer.parseInt(model.lat), Integer.parseInt(model.lon));
        NTGeoLocation convertedLocation = GeoUtils.convert(geoLocation);

        return new OneWalkStation(model.name, convertedLocation.getLatitude(), convertedLocation.getLongitude());
    }

    public boolean hasSameLocation(OneWalkStation station) {
        // Compares the coordinates with exact double equality and ignores the name.
        return mLon == station.getLon() && mLat == station.getLat();
    }
}
