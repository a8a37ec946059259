/*
 * Serializable destination with a name and latitude and longitude doubles, which can be built
 * directly or from a station model.
 */
package com.sysazo.domain.model;

import androidx.annotation.NonNull;

import com.sysazo.components.common.location.NTGeoLocation;

import java.io.Serializable;

/**
 * OneWalkの目的地を保持するクラス。
 */
public class OneWalkStation implements Serializable {
    private String mName;
    private double mLat;
    private double mLon;

    public OneWalkStation(String name, double lat, double lon) {
        mName = name;
        mLat = lat;
        mLon = lon;
    }

    /**
     * Parses the model's lat and lon as integer strings and takes the doubles that NTGeoLocation
     * reports; null or non-integer text throws NumberFormatException.
     */
    public static OneWalkStation from(@NonNull GaldeBexStationModel model) {
        NTGeoLocation location = new NTGeoLocation(Integer.parseInt(model.lat), Integer.parseInt(model.lon));
        return new OneWalkStation(model.name, location.getLatitude(), location.getLongitude());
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

    /**
     * Compares both coordinates with exact ==, ignores the name, and throws on a null argument.
     */
    public boolean hasSameLocation(OneWalkStation destination) {
        return mLon == destination.getLon() && mLat == destination.getLat();
    }
}
