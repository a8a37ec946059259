/*
 * Gson model for a GeoJSON root object, holding its type, features, bounding box and properties.
 * It also supplies the shared static helpers that every geometry class in this package uses to
 * turn JSON positions into NTGeoLocation. A position list is read as [longitude, latitude], and
 * each pair goes through the range check in createGeoLocation(double, double).
 */
package com.sysazo.components.map3.render.manager.common.type;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTGeoRect;

import java.util.List;

import com.google.gson.JsonObject;

import com.google.gson.annotations.SerializedName;

public class NTAbstractGeoJsonRoot {

    /**
     * Magnitude limits used only by createGeoLocation to decide which NTGeoLocation constructor
     * gets the values.
     */
    private static final double MAX_LATITUDE_DECIMAL_DEGREES = 180d;
    private static final double MAX_LONGITUDE_DECIMAL_DEGREES = 360d;

    @SerializedName("type")
    private String mType;
    @SerializedName("features")
    private List<NTAbstractGeoJsonFeature> mGeoJsonFeatureList;
    @SerializedName("bbox")
    private List<Double> mBoundingBox;
    @SerializedName("properties")
    private JsonObject mProperties;

    /**
     * Returns null for a null list or one with fewer than two numbers, and reads any third or
     * later number as nothing. For example, [139.7, 35.6, 10.0] becomes latitude 35.6 and
     * longitude 139.7.
     */
    public static NTGeoLocation createGeoLocation(List<Double> coords) {
        if(coords == null || coords.isEmpty() || coords.size() < 2) {
            return null;
        }
        return createGeoLocation(coords.get(1), coords.get(0));
    }

    /**
     * Reads "bbox" in GeoJSON order [west, south, east, north], so index 1 and 0 form the
     * south-west corner and 3 and 2 the north-east. It returns null when fewer than four numbers
     * are present.
     */
    public NTGeoRect getBoundingBox() {
        if(mBoundingBox == null || mBoundingBox.isEmpty() || mBoundingBox.size() < 4) {
            return null;
        }
        NTGeoLocation southWestLocation = createGeoLocation(mBoundingBox.get(1), mBoundingBox.get(0));
        NTGeoLocation northEastLocation = createGeoLocation(mBoundingBox.get(3), mBoundingBox.get(2));
        return new NTGeoRect(southWestLocation, northEastLocation);
    }

    public static NTGeoLocation createGeoLocation(double latitude, double longitude) {
        // If either value is out of range, both are truncated to int and passed to the int
        // constructor. For example, (35681236.0, 139767125.0) becomes (35681236, 139767125);
        // otherwise the doubles pass through unchanged.
        if(Math.abs(latitude) > MAX_LATITUDE_DECIMAL_DEGREES || Math.abs(longitude) > MAX_LONGITUDE_DECIMAL_DEGREES) {
            int latitudeE6 = (int) latitude;
            int longitudeE6 = (int) longitude;
            return new NTGeoLocation(latitudeE6, longitudeE6);
        } else {
            return new NTGeoLocation(latitude, longitude);
        }
    }

    public List<NTAbstractGeoJsonFeature> getGeoJsonFeatureList() {
        return mGeoJsonFeatureList;
    }

    public JsonObject getProperties() {
        return mProperties;
    }

    public String getType() {
        return mType;
    }
}
