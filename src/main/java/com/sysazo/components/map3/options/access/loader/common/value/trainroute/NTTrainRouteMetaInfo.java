/*
 * Parses train route meta JSON with Gson into a serial and an identifier, read from the serial and
 * identify keys, and keeps the raw JSON alongside them. Companion.createFromJson is the entry
 * point; it yields null on empty or unparsable text. isValid then requires all three values to be
 * non-empty. Equality and hashing look only at the serial.
 */
package com.sysazo.components.map3.options.access.loader.common.value.trainroute;

import android.text.TextUtils;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public final class NTTrainRouteMetaInfo {
    public static final Companion Companion = new Companion();

    @SerializedName("serial")
    private final String serial;
    @SerializedName("identify")
    private final String identifier;
    private String metaJson;

    public final String getMetaJson() {
        return this.metaJson;
    }

    public final String getSerial() {
        return this.serial;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final void setMetaJson(String metaJson) {
        this.metaJson = metaJson;
    }

    private NTTrainRouteMetaInfo(String serial, String identifier, String metaJson) {
        this.serial = serial;
        this.identifier = identifier;
        this.metaJson = metaJson;
    }

    public final boolean isValid() {
        // Example: JSON carrying a serial but no identify key parses to an instance, but isValid
        // returns false for it.
        return (TextUtils.isEmpty(this.serial) || TextUtils.isEmpty(this.identifier) || TextUtils.isEmpty(this.metaJson)) ? false : true;
    }

    public static final class Companion {
        private Companion() {
        }

        // Returns null when the JSON is empty or cannot be converted.
        public final NTTrainRouteMetaInfo createFromJson(String json) {
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            Gson jsonConverter = new Gson();
            try {
                NTTrainRouteMetaInfo info = jsonConverter.fromJson(json, NTTrainRouteMetaInfo.class);
                // Stores the exact input text. A null result from fromJson makes this call throw,
                // and the catch turns that into null.
                info.setMetaJson(json);
                return info;
            } catch (Exception e) {
                return null;
            }
        }
    }

    @Override // java.lang.Object
    public int hashCode() {
        String serial = this.serial;
        // A null serial hashes to 0, which matches equals, where two null serials compare equal.
        return serial != null ? serial.hashCode() : 0;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (other instanceof NTTrainRouteMetaInfo) {
            // Instances with the same serial but different identifiers or JSON text compare equal.
            return TextUtils.equals(this.serial, ((NTTrainRouteMetaInfo) other).serial);
        }
        return false;
    }
}
