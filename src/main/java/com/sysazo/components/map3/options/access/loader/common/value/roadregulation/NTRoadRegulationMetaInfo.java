/*
 * Holds the serial parsed from road regulation meta JSON together with the raw JSON. It can also
 * be built as a local instance carrying the fixed LOCAL_SERIAL and no JSON. Equality and hashing
 * use only the serial and handle null, and isLocalMetaInfo tells local instances apart from parsed
 * ones.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadregulation;

import android.text.TextUtils;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

/**
 * 渋滞・交通規制のメタ情報クラス.
 */
public class NTRoadRegulationMetaInfo {

    /**
     * ローカル（オフライン）のメタ情報を示すシリアル
     */
    public static final String LOCAL_SERIAL = "com.sysazo.components.map3.roadregulation.offlinemeta";

    /**
     * Not final, because createFromLocalSerial assigns it after construction.
     */
    @SerializedName("serial")
    private String mSerial = null;

    private String mMetaJson = null;

    /**
     * Returns null for empty input or on any parse failure, including a null Gson result, which
     * makes the next assignment throw inside the try block.
     */
    public static NTRoadRegulationMetaInfo createFromJson(String metaJson) {
        if (TextUtils.isEmpty(metaJson)) {
            return null;
        }

        Gson converter = new Gson();
        NTRoadRegulationMetaInfo meta = null;

        try {
            meta = converter.fromJson(metaJson, NTRoadRegulationMetaInfo.class);
            // Keeps the exact input string so that getMetaJson can return it.
            meta.mMetaJson = metaJson;
        } catch (Exception e) {
            meta = null;
        }

        return meta;
    }

    /**
     * Builds an instance without parsing; its mMetaJson stays null, and isValid and
     * isLocalMetaInfo both return true.
     */
    public static NTRoadRegulationMetaInfo createFromLocalSerial() {
        NTRoadRegulationMetaInfo meta = new NTRoadRegulationMetaInfo();
        meta.mSerial = NTRoadRegulationMetaInfo.LOCAL_SERIAL;
        return meta;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NTRoadRegulationMetaInfo)) {
            return false;
        }
        final NTRoadRegulationMetaInfo other = (NTRoadRegulationMetaInfo) o;

        // Serial-only equality; a local instance equals any parsed instance whose serial happens
        // to be LOCAL_SERIAL.
        return TextUtils.equals(mSerial, other.getSerial());
    }

    public String getMetaJson() {
        return mMetaJson;
    }

    public String getSerial() {
        return mSerial;
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null serial, so that instances equal under TextUtils.equals share a hash
        // code.
        return mSerial == null ? 0 : mSerial.hashCode();
    }

    /**
     * ローカルのメタ情報かどうか
     *
     * @return ローカルのメタ情報であればtrue
     */
    public boolean isLocalMetaInfo() {
        // Checks null first, because parsed JSON may lack "serial".
        return mSerial != null && mSerial.equals(LOCAL_SERIAL);
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(mSerial);
    }
}
