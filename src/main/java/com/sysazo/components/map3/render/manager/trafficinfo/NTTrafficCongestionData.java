/*
 * Holds one immutable congestion record: road type, detail road class, road name, congestion
 * level, start and end names, length and travel time. It is the value the manager interface's
 * onCongestionClick receives. Callers get a Builder from builder(), chain its setters in any
 * order, then call build(), which copies the builder's current values into a new instance. equals
 * and hashCode cover the same eight fields, so records with equal contents act as one key in
 * hash-based collections.
 */
package com.sysazo.components.map3.render.manager.trafficinfo;

import android.text.TextUtils;

import java.util.Arrays;

import app.map.constant.RoadType2;
import app.map.constant.RoadClass;
import app.map.constant.TrafficCongestionLevel;

/**
 * 渋滞情報.
 */
public class NTTrafficCongestionData {

    /**
     * None of these fields has a setter, so values fixed at build time never change; fields the
     * builder never set stay null or 0.
     */
    private RoadType2 mRoadType;
    private RoadClass mDetailRoadType;
    private String mRoadName;
    private TrafficCongestionLevel mJamType;
    private String mFromName;
    private String mToName;
    private int mLength;
    private int mTravelTime;

    @Override
    public boolean equals(final Object obj) {
        // Null and objects of any other class are never equal to this record.
        if (obj == null) return false;
        if (!(obj instanceof NTTrafficCongestionData)) return false;
        NTTrafficCongestionData data = (NTTrafficCongestionData) obj;
        // The three type fields are compared by reference with !=, so both records must hold the
        // very same objects, or both null.
        if (mRoadType != data.mRoadType) {
            return false;
        }
        if (mDetailRoadType != data.mDetailRoadType) {
            return false;
        }
        if (mJamType != data.mJamType) {
            return false;
        }
        // TextUtils.equals treats two nulls as equal and a null against a non-null as different,
        // so an unset name only matches another unset name.
        if (!TextUtils.equals(mRoadName, data.mRoadName)) {
            return false;
        }
        if (!TextUtils.equals(mFromName, data.mFromName)) {
            return false;
        }
        if (!TextUtils.equals(mToName, data.mToName)) {
            return false;
        }
        // Length and travel time are compared as plain ints; 0 is the value an unset builder field
        // yields.
        if (mLength != data.mLength) {
            return false;
        }
        if (mTravelTime != data.mTravelTime) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode mixes the same eight fields that equals checks, boxing the two ints and
        // counting null elements as 0, so equal records always hash alike.
        return Arrays.hashCode(new Object[] {mRoadType, mDetailRoadType, mJamType, mRoadName,
                mFromName, mToName, mLength, mTravelTime});
    }

    /**
     * Copies each builder field, so later changes to the builder do not alter this record; the
     * constructor is private, so the builder is the only way to create one.
     */
    private NTTrafficCongestionData(final Builder builder) {
        this.mRoadType = builder.mRoadType;
        this.mDetailRoadType = builder.mDetailRoadType;
        this.mRoadName = builder.mRoadName;
        this.mJamType = builder.mJamType;
        this.mFromName = builder.mFromName;
        this.mToName = builder.mToName;
        this.mLength = builder.mLength;
        this.mTravelTime = builder.mTravelTime;
    }

    /**
     * 渋滞情報のBuilderを生成する.
     *
     * @return 渋滞情報のBuilder
     */
    public static Builder builder() {
        // Each call returns a fresh builder with every field null or 0.
        return new Builder();
    }


    /**
     * 詳細道路種別を取得する.
     *
     * @return 詳細道路種別
     */
    public RoadClass getDetailRoadType() {
        return mDetailRoadType;
    }

    /**
     * 開始地点名を取得する.
     *
     * @return 開始地点名
     */
    public String getFromName() {
        return mFromName;
    }

    /**
     * 渋滞レベルを取得する.
     *
     * @return 渋滞レベル
     */
    public TrafficCongestionLevel getJamType() {
        return mJamType;
    }

    /**
     * 渋滞長を取得する.
     *
     * @return 渋滞長
     */
    public int getLength() {
        return mLength;
    }

    /**
     * 道路名を取得する.
     *
     * @return 道路名
     */
    public String getRoadName() {
        return mRoadName;
    }

    /**
     * 道路種別を取得する.
     *
     * @return 道路種別
     */
    public RoadType2 getRoadType() {
        return mRoadType;
    }

    /**
     * 終了地点名を取得する.
     *
     * @return 終了地点名
     */
    public String getToName() {
        return mToName;
    }

    /**
     * 旅行時間を取得する.
     *
     * @return 旅行時間
     */
    public int getTravelTime() {
        return mTravelTime;
    }

    /**
     * 渋滞情報のビルダー.
     */
    public static final class Builder {

        /**
         * Unset reference fields stay null and unset ints stay 0; build() does not require any
         * field to be set.
         */
        private RoadType2 mRoadType = null;
        private RoadClass mDetailRoadType;
        private String mRoadName;
        private TrafficCongestionLevel mJamType = null;
        private String mFromName;
        private String mToName;
        private int mLength;
        private int mTravelTime;

        /**
         * 詳細道路種別を設定する.
         *
         * @param type 詳細道路種別
         * @return this
         */
        public Builder detailRoadType(final RoadClass type) {
            this.mDetailRoadType = type;
            return this;
        }

        /**
         * 開始地点名を設定する.
         *
         * @param name 開始地点名
         * @return this
         */
        public Builder fromName(final String name) {
            this.mFromName = name;
            return this;
        }

        /**
         * 渋滞レベルを設定する.
         *
         * @param congestionLevel 渋滞レベル
         * @return this
         */
        public Builder jamType(final TrafficCongestionLevel congestionLevel) {
            this.mJamType = congestionLevel;
            return this;
        }


        /**
         * 渋滞長を設定する.
         *
         * @param length 渋滞長
         * @return this
         */
        public Builder length(final int length) {
            this.mLength = length;
            return this;
        }

        /**
         * 道路名を設定する.
         *
         * @param name 道路名
         * @return this
         */
        public Builder roadName(final String name) {
            this.mRoadName = name;
            return this;
        }

        /**
         * 道路種別を設定する.
         *
         * @param type 道路種別
         * @return this
         */
        public Builder roadType(final RoadType2 type) {
            this.mRoadType = type;
            return this;
        }

        /**
         * 終了地点名を設定する.
         *
         * @param name 終了地点名
         * @return this
         */
        public Builder toName(final String name) {
            this.mToName = name;
            return this;
        }

        /**
         * 旅行時間を設定する.
         *
         * @param travelTime 旅行時間
         * @return this
         */
        public Builder travelTime(final int travelTime) {
            this.mTravelTime = travelTime;
            return this;
        }

        /**
         * 渋滞情報を生成する.
         *
         * @return 渋滞情報
         */
        public NTTrafficCongestionData build() {
            // The builder can be reused: each build() takes a snapshot of its current values, and
            // later setter calls only affect records built afterwards.
            return new NTTrafficCongestionData(this);
        }

    }
}
