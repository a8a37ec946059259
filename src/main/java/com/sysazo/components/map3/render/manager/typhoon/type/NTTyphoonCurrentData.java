/*
 * Gson-mapped model of a typhoon's current state; each @SerializedName binds a snake_case JSON key
 * to a field, and getters only read. When a key is missing, the int fields stay 0, while the
 * Strings, coordinate lists and Integer radii stay null. Callers must therefore null-check those
 * before use.
 */
package com.sysazo.components.map3.render.manager.typhoon.type;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NTTyphoonCurrentData {
    @SerializedName("area_class")
    private String mAreaClass;
    /**
     * The list Gson builds is kept as is; its element order is not defined here.
     */
    @SerializedName("center_coordinate")
    private List<Integer> mCenterCoordinate;
    @SerializedName("date")
    private String mDate;
    @SerializedName("direction")
    private String mDirection;
    @SerializedName("gale_circle_coordinate")
    private List<Integer> mGaleCircleCoordinate;
    /**
     * Declared Integer, so a missing radius reads as null rather than 0.
     */
    @SerializedName("gale_circle_radius")
    private Integer mGaleCircleRadius;
    /**
     * A missing value reads as 0, the same as a real 0.
     */
    @SerializedName("gale_wind_speed")
    private int mGaleWindSpeed;
    @SerializedName("intensity_class")
    private String mIntensityClass;
    @SerializedName("location")
    private String mLocation;
    @SerializedName("max_wind_speed")
    private int mMaxWindSpeed;
    @SerializedName("peak_wind_speed")
    private int mPeakWindSpeed;
    /**
     * A plain int: a missing pressure is 0.
     */
    @SerializedName("pressure")
    private int mPressure;
    @SerializedName("speed")
    private int mSpeed;
    @SerializedName("storm_circle_coordinate")
    private List<Integer> mStormCircleCoordinate;
    @SerializedName("storm_circle_radius")
    private Integer mStormCircleRadius;
    @SerializedName("storm_wind_speed")
    private int mStormWindSpeed;
    @SerializedName("typhoon_class")
    private String mTyphoonClass;
    /**
     * Numeric companion to typhoon_class; it defaults to 0 when the key is absent.
     */
    @SerializedName("typhoon_class_id")
    private int mTyphoonClassId;

    public String getAreaClass() {
        return mAreaClass;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Integer> getCenterCoordinate() {
        return mCenterCoordinate;
    }

    public String getDate() {
        return mDate;
    }

    public String getDirection() {
        return mDirection;
    }

    public List<Integer> getGaleCircleCoordinate() {
        return mGaleCircleCoordinate;
    }

    /**
     * May return null; unboxing it straight to int would throw NullPointerException.
     */
    public Integer getGaleCircleRadius() {
        return mGaleCircleRadius;
    }

    public int getGaleWindSpeed() {
        return mGaleWindSpeed;
    }

    public String getIntensityClass() {
        return mIntensityClass;
    }

    public String getLocation() {
        return mLocation;
    }

    public int getMaxWindSpeed() {
        return mMaxWindSpeed;
    }

    public int getPeakWindSpeed() {
        return mPeakWindSpeed;
    }

    public int getPressure() {
        return mPressure;
    }

    public int getSpeed() {
        return mSpeed;
    }

    public List<Integer> getStormCircleCoordinate() {
        return mStormCircleCoordinate;
    }

    /**
     * Same as the gale radius: null when the key is missing.
     */
    public Integer getStormCircleRadius() {
        return mStormCircleRadius;
    }

    public int getStormWindSpeed() {
        return mStormWindSpeed;
    }

    public String getTyphoonClass() {
        return mTyphoonClass;
    }

    public int getTyphoonClassId() {
        return mTyphoonClassId;
    }
}
