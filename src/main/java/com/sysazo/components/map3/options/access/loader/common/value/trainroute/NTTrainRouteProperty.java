/*
 * An immutable value object for the properties of one train route line, made only through its
 * Builder. builder() returns a new empty Builder. Chained setters record each value, and build()
 * copies them into a new NTTrainRouteProperty. Any string never set stays null. equals and
 * hashCode cover all eight fields.
 */
package com.sysazo.components.map3.options.access.loader.common.value.trainroute;

import java.util.Objects;

/**
 * Feature properties of one train route line in the main file.
 */
public class NTTrainRouteProperty {

    private final String companyId;
    private final String companyName;
    private final String rellineId;
    private final String rellineName;
    private final String rellineColor;
    private final String departureNodeId;
    private final String torveRaId;
    /**
     * This is a primitive long, so a builder that never sets it gives 0 rather than null, and
     * equals compares it with ==.
     */
    private final long courseSeqNo;

    /**
     * Each field is copied from the builder here, so later setter calls on the same builder do not
     * change this object. One builder can produce several properties that differ in a single
     * field.
     */
    private NTTrainRouteProperty(Builder builder) {
        this.companyId = builder.companyId;
        this.companyName = builder.companyName;
        this.rellineId = builder.rellineId;
        this.rellineName = builder.rellineName;
        this.rellineColor = builder.rellineColor;
        this.departureNodeId = builder.departureNodeId;
        this.torveRaId = builder.torveRaId;
        this.courseSeqNo = builder.courseSeqNo;
    }

    /**
     * Each call gives a separate builder with every string null and courseSeqNo 0.
     */
    public static Builder builder() {
        return new Builder();
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getRellineId() {
        return rellineId;
    }

    public String getRellineName() {
        return rellineName;
    }

    public String getRellineColor() {
        return rellineColor;
    }

    public String getDepatureNodeId() {
        return departureNodeId;
    }

    public String getTorveRaId() {
        return torveRaId;
    }

    public long getCourseSeqNo() {
        return courseSeqNo;
    }

    /**
     * All fields take part, so two entries for the same line with another course compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so a null argument returns false without a separate check.
        if (!(o instanceof NTTrainRouteProperty)) {
            return false;
        }
        NTTrainRouteProperty other = (NTTrainRouteProperty) o;
        // Objects.equals treats two nulls as equal, so two properties that leave the same fields
        // unset can still compare equal.
        return Objects.equals(companyId, other.companyId)
                && Objects.equals(companyName, other.companyName)
                && Objects.equals(rellineId, other.rellineId)
                && Objects.equals(rellineName, other.rellineName)
                && Objects.equals(rellineColor, other.rellineColor)
                && Objects.equals(departureNodeId, other.departureNodeId)
                && Objects.equals(torveRaId, other.torveRaId)
                && courseSeqNo == other.courseSeqNo;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes courseSeqNo and hashes the same eight values that equals compares, so
        // equal properties always get equal hashes.
        return Objects.hash(companyId, companyName, rellineId, rellineName, rellineColor, departureNodeId, torveRaId, courseSeqNo);
    }

    /**
     * The builder holds mutable working values and keeps them after build, so it can be called
     * again with changes.
     */
    public static class Builder {

        private String companyId;
        private String companyName;
        private String rellineId;
        private String rellineName;
        private String rellineColor;
        private String departureNodeId;
        private String torveRaId;
        private long courseSeqNo;

        private Builder() {
        }

        /**
         * Each call returns a new object with the builder's current values, for example
         * builder().companyId("a").courseSeqNo(3).build().
         */
        public NTTrainRouteProperty build() {
            return new NTTrainRouteProperty(this);
        }

        /**
         * Every setter overwrites its field and returns this builder so calls can chain. Setting
         * the same field twice keeps the last value.
         */
        public Builder companyId(String value) {
            companyId = value;
            return this;
        }

        public Builder companyName(String value) {
            companyName = value;
            return this;
        }

        public Builder rellineId(String value) {
            rellineId = value;
            return this;
        }

        public Builder rellineName(String value) {
            rellineName = value;
            return this;
        }

        public Builder rellineColor(String value) {
            rellineColor = value;
            return this;
        }

        public Builder departureNodeId(String value) {
            departureNodeId = value;
            return this;
        }

        public Builder torveRaId(String value) {
            torveRaId = value;
            return this;
        }

        public Builder courseSeqNo(long value) {
            courseSeqNo = value;
            return this;
        }
    }
}
