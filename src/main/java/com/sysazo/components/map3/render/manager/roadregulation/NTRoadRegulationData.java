/*
 * Mutable holder of one road regulation's fields, filled through setters after the no-argument
 * constructor or copied from another instance by the copy constructor. Getters return the stored
 * references as they are, so no value is checked, converted or defaulted here.
 */
package com.sysazo.components.map3.render.manager.roadregulation;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.List;

import app.map.constant.RestrictionType;
import app.map3.LabelPair;
import app.map3.TagPair;

/**
 * One road regulation as drawn on the map and handed to click listeners: its type and name, the
 * vehicle limits and the date, day-of-week and time ranges it applies in, and where it stands.
 */
public class NTRoadRegulationData {

    private RestrictionType mRoadRegulationType;
    private String mRegulationName;
    /**
     * The vehicle type and the limits below are strings as supplied, so no unit or number parsing
     * happens in this class.
     */
    private String mCarType;
    private String mHeight;
    private String mWidth;
    private String mWeight;
    private String mLength;
    private String mMaxLoad;
    /**
     * The date and time ranges and the day list are held by reference, not copied.
     */
    private LabelPair mDateRange;
    private List<String> mDayOfWeekList;
    private TagPair mTimeRange;
    private NTGeoLocation mLocation;

    /**
     * Every field stays null until its setter is called.
     */
    public NTRoadRegulationData() {
    }

    /**
     * Copies every field; the list and the ranges are shared with the source.
     */
    public NTRoadRegulationData(NTRoadRegulationData source) {
        mRoadRegulationType = source.mRoadRegulationType;
        mRegulationName = source.mRegulationName;
        mCarType = source.mCarType;
        mHeight = source.mHeight;
        mWidth = source.mWidth;
        mWeight = source.mWeight;
        mLength = source.mLength;
        mMaxLoad = source.mMaxLoad;
        mDateRange = source.mDateRange;
        mDayOfWeekList = source.mDayOfWeekList;
        mTimeRange = source.mTimeRange;
        // The location is not named in the copy note above, but it is shared in the same way, so
        // the copy points at the same location object as the source.
        mLocation = source.mLocation;
    }

    public RestrictionType getRoadRegulationType() {
        return mRoadRegulationType;
    }

    public void setRoadRegulationType(RestrictionType roadRegulationType) {
        mRoadRegulationType = roadRegulationType;
    }

    public String getRegulationName() {
        return mRegulationName;
    }

    public void setRegulationName(String regulationName) {
        mRegulationName = regulationName;
    }

    public String getCarType() {
        return mCarType;
    }

    public void setCarType(String carType) {
        mCarType = carType;
    }

    public String getHeight() {
        return mHeight;
    }

    public void setHeight(String height) {
        mHeight = height;
    }

    public String getWidth() {
        return mWidth;
    }

    public void setWidth(String width) {
        mWidth = width;
    }

    public String getWeight() {
        return mWeight;
    }

    public void setWeight(String weight) {
        mWeight = weight;
    }

    public String getLength() {
        return mLength;
    }

    public void setLength(String length) {
        mLength = length;
    }

    public String getMaxLoad() {
        return mMaxLoad;
    }

    public void setMaxLoad(String maxLoad) {
        mMaxLoad = maxLoad;
    }

    public LabelPair getDateRange() {
        return mDateRange;
    }

    public void setDateRange(LabelPair dateRange) {
        mDateRange = dateRange;
    }

    /**
     * Returns the held list itself, or null when it was never set.
     */
    public List<String> getDayOfWeekList() {
        return mDayOfWeekList;
    }

    public void setDayOfWeekList(List<String> dayOfWeekList) {
        // Keeps the caller's list without copying, so later changes the caller makes to it show
        // through this getter and through every copy made from this object.
        mDayOfWeekList = dayOfWeekList;
    }

    public TagPair getTimeRange() {
        return mTimeRange;
    }

    public void setTimeRange(TagPair timeRange) {
        mTimeRange = timeRange;
    }

    public NTGeoLocation getLocation() {
        return mLocation;
    }

    /**
     * The point where the regulation stands on the map.
     */
    public void setLocation(NTGeoLocation location) {
        mLocation = location;
    }
}
