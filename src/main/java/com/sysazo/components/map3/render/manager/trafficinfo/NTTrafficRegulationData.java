/*
 * Carries one traffic regulation record: its location, priority, type, road and section names,
 * cause, times, direction and id. The record can be built only through its nested Builder, since
 * the constructor is private. Each Builder setter assigns one field and returns the same builder,
 * so calls chain. build copies the builder's current fields into a new object that offers only
 * getters. A builder can be reused, because each build call makes a separate object from whatever
 * values the builder holds at that moment.
 */
package com.sysazo.components.map3.render.manager.trafficinfo;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.Date;

import app.map.constant.RoadRegulationType;
import app.map.constant.RoadType2;
import app.map.constant.GuideDirection;

public class NTTrafficRegulationData {

    /**
     * Fields left unset stay at Java defaults: null for objects and 0 for priority and
     * regulationId.
     */
    public static final class Builder {

        private String mCause;

        private GuideDirection mDirection;

        private Date mEndTime;

        private String mFromName;

        private String mLength;

        private NTGeoLocation mLocation = null;

        private int mPriority = 0;

        private String mRegulation;

        private int mRegulationId;

        private RoadRegulationType mRegulationType = null;

        private String mRoadName;

        private RoadType2 mRoadType;

        private Date mStartTime;

        private String mToName;

        /**
         * Reads the builder's fields at call time, so values set after build do not change objects
         * already built.
         */
        public NTTrafficRegulationData build() {
            return new NTTrafficRegulationData(this);
        }

        public Builder cause(String cause) {
            mCause = cause;
            return this;
        }

        public Builder direction(GuideDirection direction) {
            mDirection = direction;
            return this;
        }

        public Builder endTime(Date endTime) {
            mEndTime = endTime;
            return this;
        }

        public Builder fromName(String fromName) {
            mFromName = fromName;
            return this;
        }

        public Builder length(String length) {
            mLength = length;
            return this;
        }

        public Builder location(NTGeoLocation location) {
            // Stores new NTGeoLocation(location) rather than the caller's reference.
            mLocation = new NTGeoLocation(location);
            return this;
        }

        public Builder priority(int priority) {
            mPriority = priority;
            return this;
        }

        public Builder regulation(String regulation) {
            mRegulation = regulation;
            return this;
        }

        public Builder regulationId(int regulationId) {
            mRegulationId = regulationId;
            return this;
        }

        public Builder regulationType(RoadRegulationType regulationType) {
            mRegulationType = regulationType;
            return this;
        }

        public Builder roadName(String roadName) {
            mRoadName = roadName;
            return this;
        }

        public Builder roadType(RoadType2 roadType) {
            mRoadType = roadType;
            return this;
        }

        public Builder startTime(Date startTime) {
            mStartTime = startTime;
            return this;
        }

        public Builder toName(String toName) {
            mToName = toName;
            return this;
        }

    }

    private String mCause;

    private GuideDirection mDirection;

    private Date mEndTime;

    private String mFromName;

    private String mLength;

    private NTGeoLocation mLocation;

    private int mPriority;

    private String mRegulation;

    private int mRegulationId;

    private RoadRegulationType mRegulationType;

    private String mRoadName;

    private RoadType2 mRoadType;

    private Date mStartTime;

    private String mToName;

    /**
     * The only way to obtain an instance starts here, with a fresh builder holding default values.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Copies each field one by one. The location is the builder's own object, and the Date values
     * are the references passed to the builder, so the built object shares them.
     */
    private NTTrafficRegulationData(Builder builder) {
        mLocation = builder.mLocation;
        mPriority = builder.mPriority;
        mRegulationType = builder.mRegulationType;
        mRoadType = builder.mRoadType;
        mRoadName = builder.mRoadName;
        mFromName = builder.mFromName;
        mToName = builder.mToName;
        mCause = builder.mCause;
        mRegulation = builder.mRegulation;
        mLength = builder.mLength;
        mRegulationId = builder.mRegulationId;
        mDirection = builder.mDirection;
        mStartTime = builder.mStartTime;
        mEndTime = builder.mEndTime;
    }

    public String getCause() {
        return mCause;
    }

    public GuideDirection getDirection() {
        return mDirection;
    }

    public Date getEndTime() {
        return mEndTime;
    }

    public String getFromName() {
        return mFromName;
    }

    public String getLength() {
        return mLength;
    }

    public NTGeoLocation getLocation() {
        return mLocation;
    }

    public int getPriority() {
        return mPriority;
    }

    public String getRegulation() {
        return mRegulation;
    }

    public int getRegulationId() {
        return mRegulationId;
    }

    public RoadRegulationType getRegulationType() {
        return mRegulationType;
    }

    public String getRoadName() {
        return mRoadName;
    }

    public RoadType2 getRoadType() {
        return mRoadType;
    }

    public Date getStartTime() {
        return mStartTime;
    }

    public String getToName() {
        return mToName;
    }

}
