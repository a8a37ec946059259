/*
 * Parses a metadata JSON string with Gson into base, start and end times plus an interval, and
 * keeps the raw JSON for getMetaJson. create returns null for null or empty input and whenever
 * parsing throws. isValid then tells whether any of the three times was present. Equality and hash
 * cover the three times and the interval but not the raw JSON.
 */
package com.sysazo.components.map3.options.access.loader.common.value.pollen;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class NTPollenMetaInfo {
    @SerializedName("base-time")
    private String mBaseTime;
    @SerializedName("end-time")
    private String mEndTime;
    @SerializedName("interval")
    private int mInterval;
    private String mMetaJson;
    @SerializedName("start-time")
    private String mStartTime;

    /**
     * Gson builds instances through this no-arg constructor, so keys absent from the JSON keep
     * these defaults: empty times and an interval of 0.
     */
    private NTPollenMetaInfo() {
        this.mBaseTime = "";
        this.mStartTime = "";
        this.mEndTime = "";
        this.mInterval = 0;
    }

    @Nullable
    public static NTPollenMetaInfo create(@Nullable String metaJson) {
        // Null or empty input returns before any Gson instance is created.
        if (TextUtils.isEmpty(metaJson)) {
            return null;
        }
        Gson jsonConverter = new Gson();
        NTPollenMetaInfo info = null;
        try {
            info = jsonConverter.fromJson(metaJson, NTPollenMetaInfo.class);
            // If fromJson throws, info stays null. If fromJson returns null, this assignment
            // throws and is caught the same way, so the caller receives null in both cases.
            info.mMetaJson = metaJson;
        } catch (Exception unused) {
        }
        return info;
    }

    @Nullable
    public String getBaseTime() {
        return this.mBaseTime;
    }

    @Nullable
    public String getEndTime() {
        return this.mEndTime;
    }

    @Nullable
    public Integer getInterval() {
        // Boxes the primitive, so the result is never null, and a missing interval reads as 0.
        return Integer.valueOf(this.mInterval);
    }

    @Nullable
    public String getMetaJson() {
        return this.mMetaJson;
    }

    @Nullable
    public String getStartTime() {
        return this.mStartTime;
    }

    public boolean isValid() {
        // Valid when at least one of the three times is non-empty; the interval is not checked.
        // Example: the JSON {"interval":10} alone leaves all times empty and yields false.
        return (TextUtils.isEmpty(this.mBaseTime) && TextUtils.isEmpty(this.mStartTime) && TextUtils.isEmpty(this.mEndTime)) ? false : true;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof NTPollenMetaInfo) {
            NTPollenMetaInfo info = (NTPollenMetaInfo) obj;
            return TextUtils.equals(this.mBaseTime, info.getBaseTime()) && TextUtils.equals(this.mStartTime, info.getStartTime()) && TextUtils.equals(this.mEndTime, info.getEndTime()) && this.mInterval == info.getInterval().intValue();
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.mBaseTime, this.mStartTime, this.mEndTime, this.mInterval);
    }
}
