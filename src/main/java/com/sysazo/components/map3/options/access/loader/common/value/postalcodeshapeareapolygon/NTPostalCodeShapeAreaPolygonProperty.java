/*
 * Immutable property set built through Builder: the private constructor copies each builder field
 * once, so later builder calls do not change a property already built.
 */
package com.sysazo.components.map3.options.access.loader.common.value.postalcodeshapeareapolygon;

/**
 * Properties of a postal code area feature: pid, postal code, ntjcode and the triangle indices of
 * its polygon as a JSON integer array (e.g. "[0,1,2]").
 */
public class NTPostalCodeShapeAreaPolygonProperty {
    private final String mPid;
    private final String mPostalcode;
    private final long mNtjCode;
    private final String mIndices;

    private NTPostalCodeShapeAreaPolygonProperty(Builder builder) {
        mPid = builder.mPid;
        mPostalcode = builder.mPostalcode;
        mNtjCode = builder.mNtjCode;
        mIndices = builder.mIndices;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getPid() {
        return mPid;
    }

    public String getPostalcode() {
        return mPostalcode;
    }

    public long getNtjCode() {
        return mNtjCode;
    }

    public String getIndices() {
        return mIndices;
    }

    public static final class Builder {
        private String mPid;
        private String mPostalcode;
        /**
         * Left at 0 when ntjCode is never called, while the string fields stay null when their
         * setter is skipped.
         */
        private long mNtjCode;
        private String mIndices;

        private Builder() {
        }

        public Builder pid(String pid) {
            mPid = pid;
            return this;
        }

        public Builder postalcode(String postalcode) {
            mPostalcode = postalcode;
            return this;
        }

        public Builder ntjCode(long ntjCode) {
            mNtjCode = ntjCode;
            return this;
        }

        /**
         * Stored as the raw string; nothing here parses or checks it.
         */
        public Builder indices(String indices) {
            mIndices = indices;
            return this;
        }

        /**
         * Each call makes a new property from the builder's current values, so one builder can
         * produce several properties, each a snapshot taken at the time of its call.
         */
        public NTPostalCodeShapeAreaPolygonProperty build() {
            return new NTPostalCodeShapeAreaPolygonProperty(this);
        }
    }
}
