/*
 * Immutable value for one bus-route feature's properties, built through the nested Builder.
 * Equality and hashing use only the course id and the sequence number, so two properties with
 * different companies, directions or types but the same course id and sequence number are equal
 * and share one map entry.
 */
package com.sysazo.components.map3.options.access.loader.common.value.busroute;

import android.text.TextUtils;

/**
 * バス経路のFeaturePropertyのモデルクラス
 */
public class NTBusRouteProperty {

    private String mCompanyId;
    private String mCompanyName;
    private String mCourseDir;
    private String mCourseType;
    private String mCourseId;
    private String mCourseNumber;
    /**
     * Together with mCourseId, this is the whole identity used by equals and hashCode.
     */
    private long mCourseSeqNo;
    private long mMaxSectionDistance;

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so a null argument returns false without a separate check.
        if (!(o instanceof NTBusRouteProperty)) {
            return false;
        }
        NTBusRouteProperty property = (NTBusRouteProperty) o;
        // TextUtils.equals treats two null course ids as equal, which matches the zero that a null
        // id adds to the hash.
        return TextUtils.equals(mCourseId, property.mCourseId) && mCourseSeqNo == property.mCourseSeqNo;
    }

    @Override
    public int hashCode() {
        // A null course id contributes 0. The sequence number is folded the same way as
        // Long.hashCode, which keeps the hash consistent with equals. For example, 0x100000002
        // gives 0x100000002 ^ 0x1, which becomes 3 as an int.
        return (mCourseId == null ? 0 : mCourseId.hashCode()) ^ ((int) (mCourseSeqNo ^ (mCourseSeqNo >>> 32)));
    }

    /**
     * Copies the builder's current values into final-by-use fields, so changing the builder after
     * build leaves this property unchanged.
     */
    private NTBusRouteProperty(Builder builder) {
        mCompanyId = builder.mCompanyId;
        mCompanyName = builder.mCompanyName;
        mCourseDir = builder.mCourseDir;
        mCourseType = builder.mCourseType;
        mCourseId = builder.mCourseId;
        mCompanyId = builder.mCompanyId;
        mCourseNumber = builder.mCourseNumber;
        mCourseSeqNo = builder.mCourseSeqNo;
        mMaxSectionDistance = builder.mMaxSectionDistance;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getCompanyId() {
        return mCompanyId;
    }

    public String getCompanyName() {
        return mCompanyName;
    }

    public String getCourseDir() {
        return mCourseDir;
    }

    public String getCourseId() {
        return mCourseId;
    }

    public String getCourseNumber() {
        return mCourseNumber;
    }

    public long getCourseSeqNo() {
        return mCourseSeqNo;
    }

    public String getCourseType() {
        return mCourseType;
    }

    public long getMaxSectionDistance() {
        return mMaxSectionDistance;
    }

    /**
     * Mutable builder whose unset fields stay null or 0; every setter returns the same builder so
     * calls chain, and each build call makes a new property from the values held at that moment.
     */
    public static class Builder {

        private String mCompanyId;
        private String mCompanyName;
        private String mCourseDir;
        private String mCourseType;
        private String mCourseId;
        private String mCourseNumber;
        private long mCourseSeqNo;
        private long mMaxSectionDistance;

        private Builder() {
        }

        public NTBusRouteProperty build() {
            return new NTBusRouteProperty(this);
        }

        public Builder companyId(String value) {
            mCompanyId = value;
            return this;
        }

        public Builder companyName(String value) {
            mCompanyName = value;
            return this;
        }

        public Builder courseDir(String value) {
            mCourseDir = value;
            return this;
        }

        public Builder courseId(String value) {
            mCourseId = value;
            return this;
        }

        public Builder courseNumber(String value) {
            mCourseNumber = value;
            return this;
        }

        public Builder courseSeqNo(long value) {
            mCourseSeqNo = value;
            return this;
        }

        public Builder courseType(String value) {
            mCourseType = value;
            return this;
        }

        public Builder maxSectionDistance(long value) {
            mMaxSectionDistance = value;
            return this;
        }
    }
}
