/*
 * Holds a reduced congestion record of just road type, detail road class and congestion level,
 * built through the nested Builder and read through getters. builder() returns an empty builder
 * whose setters chain in any order, and build() copies their current values into a new instance.
 * equals and hashCode cover the same three fields, so instances with equal values act as one key
 * in hash-based collections.
 */
package com.sysazo.components.map3.render.manager.trafficinfo;

import java.util.Objects;

import app.map.constant.RoadType2;
import app.map.constant.RoadClass;
import app.map.constant.TrafficCongestionLevel;

/**
 * 渋滞情報.
 */
public class NTTrafficFineData {

    /**
     * These fields have no setters, so a built instance keeps its values; fields the builder never
     * set are null.
     */
    private RoadType2 mRoadType;
    private RoadClass mDetailRoadType;
    private TrafficCongestionLevel mJamType;

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof NTTrafficFineData)) return false;
        final NTTrafficFineData data = (NTTrafficFineData) obj;
        // All three fields are compared by reference, so a field left null only matches another
        // null.
        if (mDetailRoadType != data.mDetailRoadType) {
            return false;
        }
        if (mRoadType != data.mRoadType) {
            return false;
        }
        if (mJamType != data.mJamType) {
            return false;
        }
        return true;
    }

    /**
     * Private, so build() is the only way to create an instance; later builder changes do not
     * reach it.
     */
    private NTTrafficFineData(final Builder builder) {
        this.mRoadType = builder.mRoadType;
        this.mDetailRoadType = builder.mDetailRoadType;
        this.mJamType = builder.mJamType;
    }

    /**
     * 渋滞情報のBuilderを生成する.
     *
     * @return 渋滞情報のBuilder
     */
    public static Builder builder() {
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
     * 渋滞レベルを取得する.
     *
     * @return 渋滞レベル
     */
    public TrafficCongestionLevel getJamType() {
        return mJamType;
    }

    /**
     * 道路種別を取得する.
     *
     * @return 道路種別
     */
    public RoadType2 getRoadType() {
        return mRoadType;
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null fields and uses the same three fields as equals, so equal
        // instances always get equal hashes.
        return Objects.hash(mDetailRoadType, mRoadType, mJamType);
    }

    /**
     * 渋滞情報のビルダー.
     */
    public static final class Builder {

        private RoadType2 mRoadType = null;
        private RoadClass mDetailRoadType;
        private TrafficCongestionLevel mJamType;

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
         * 渋滞情報を生成する.
         *
         * @return 渋滞情報
         */
        public NTTrafficFineData build() {
            // The builder may be reused; each call snapshots its current values into a new
            // instance.
            return new NTTrafficFineData(this);
        }

    }
}
