/*
 * Parses a metadata JSON string with Gson into a serial and an identifier, and keeps the raw text.
 * create returns null for null or empty input or on any exception during parsing. isValid requires
 * a non-empty serial, and equality compares the serial only.
 */
package com.sysazo.components.map3.options.access.loader.common.value.postalcodeshapeareapolygon;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public class NTPostalCodeShapeAreaPolygonMetaInfo {
    private String mMetaJson;
    @SerializedName("serial")
    private final String mSerial = null;
    @SerializedName("identifier")
    private final String mIdentifier = null;

    private NTPostalCodeShapeAreaPolygonMetaInfo() {
        this.mMetaJson = null;
    }

    @Nullable
    public static NTPostalCodeShapeAreaPolygonMetaInfo create(@Nullable String metaJson) {
        if (TextUtils.isEmpty(metaJson)) {
            return null;
        }
        Gson jsonConverter = new Gson();
        NTPostalCodeShapeAreaPolygonMetaInfo info = null;
        try {
            info = jsonConverter.fromJson(metaJson, NTPostalCodeShapeAreaPolygonMetaInfo.class);
            // A null result from fromJson makes this line throw, which is caught, so create
            // returns null in that case as well.
            info.mMetaJson = metaJson;
        } catch (Exception unused) {
        }
        return info;
    }

    @Nullable
    public String getIdentifier() {
        return this.mIdentifier;
    }

    @Nullable
    public String getMetaJson() {
        return this.mMetaJson;
    }

    @Nullable
    public String getSerial() {
        return this.mSerial;
    }

    public boolean isValid() {
        // Example: the JSON {"identifier":"x"} without a serial leaves mSerial null and yields
        // false.
        return !TextUtils.isEmpty(this.mSerial);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof NTPostalCodeShapeAreaPolygonMetaInfo)) {
            return false;
        }
        // Only the serial is compared, so two infos whose serials are both null count as equal
        // regardless of identifier or raw JSON.
        return TextUtils.equals(this.mSerial, ((NTPostalCodeShapeAreaPolygonMetaInfo) obj).getSerial());
    }
}
