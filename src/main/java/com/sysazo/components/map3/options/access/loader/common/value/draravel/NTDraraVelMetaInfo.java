/*
 * Holds the serial read from a JSON metadata document together with the raw JSON text it came
 * from. createFromJson deserialises with Gson, which fills serial through its serialized name,
 * then overwrites metaJson with the input string. Identity is the serial alone, so two instances
 * with different JSON but the same serial are equal.
 */
package com.sysazo.components.map3.options.access.loader.common.value.draravel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;


public final class NTDraraVelMetaInfo {
    public static final Companion Companion = new Companion(null);
    @SerializedName("serial")
    private final String serial;
    private String metaJson;

    /**
     * Bit 1 of mask replaces serial with null and bit 2 replaces metaJson with null; mask 3 gives
     * an instance with both fields null.
     */
    public NTDraraVelMetaInfo(String serial, String metaJson, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : serial, (mask & 2) != 0 ? null : metaJson);
    }

    private NTDraraVelMetaInfo(String serial, String metaJson) {
        this.serial = serial;
        this.metaJson = metaJson;
    }

    public final String getSerial() {
        return this.serial;
    }

    /**
     * Valid only when both serial and metaJson are non-null and non-empty; an instance from
     * createFromJson always has metaJson set, so validity there hinges on serial.
     */
    public final boolean isValid() {
        String serial = this.serial;
        if (serial == null || serial.length() == 0) {
            return false;
        }
        String metaJson = this.metaJson;
        return !(metaJson == null || metaJson.length() == 0);
    }

    public final String getMetaJson() {
        return this.metaJson;
    }

    public final void setMetaJson(String str) {
        this.metaJson = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NTDraraVelMetaInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.serial, ((NTDraraVelMetaInfo) obj).serial);
    }

    @Override
    public int hashCode() {
        String str = this.serial;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NTDraraVelMetaInfo createFromJson(String str) {
            // Null or empty input returns null instead of an instance.
            if (str == null || str.length() == 0) {
                return null;
            }
            Gson jsonConverter = new Gson();
            NTDraraVelMetaInfo nTDraraVelMetaInfo = null;
            try {
                NTDraraVelMetaInfo info = jsonConverter.fromJson(str, NTDraraVelMetaInfo.class);
                // Runs after parsing so the stored text is exactly the input; any exception from
                // parsing or this call makes the method return null.
                info.setMetaJson(str);
                return info;
            } catch (Exception unused) {
                return nTDraraVelMetaInfo;
            }
        }
    }
}
