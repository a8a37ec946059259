/*
 * Parses meta JSON into a serial and an identifier and keeps the raw JSON string alongside them.
 * create returns null for empty input or on any parse failure. Two instances are equal when their
 * serials match, whatever their identifier or JSON, and isValid requires a non-empty serial.
 */
package com.sysazo.components.map3.options.access.loader.common.value.postalcodeshapecode;

import android.text.TextUtils;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

/**
 * 郵便番号のメタ情報クラス
 */
public class NTPostalCodeShapeCodeMetaInfo {

    @SerializedName("serial")
    private final String mSerial = null;
    @SerializedName("identifier")
    private final String mIdentifier = null;

    /**
     * Not part of the parsed data; create fills it afterwards with the exact input string so
     * getMetaJson can return it unchanged.
     */
    private String mMetaJson = null;

    private NTPostalCodeShapeCodeMetaInfo() {
    }

    /**
     * インスタンスを生成する
     * 生成できなければnullを返す
     *
     * @param metaJson map3のメタ情報JSON文字列
     * @return インスタンス 生成できなければnull
     */
    public static NTPostalCodeShapeCodeMetaInfo create(String metaJson) {
        if (TextUtils.isEmpty(metaJson)) {
            return null;
        }

        Gson converter = new Gson();
        NTPostalCodeShapeCodeMetaInfo meta = null;

        try {
            meta = converter.fromJson(metaJson, NTPostalCodeShapeCodeMetaInfo.class);
            // If Gson yields null, for example for the JSON literal null, this assignment throws
            // and the catch turns the result into null.
            meta.mMetaJson = metaJson;
        } catch (Exception e) {
            meta = null;
        }

        return meta;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NTPostalCodeShapeCodeMetaInfo)) {
            return false;
        }
        final NTPostalCodeShapeCodeMetaInfo other = (NTPostalCodeShapeCodeMetaInfo) o;

        // Only the serial decides equality; TextUtils.equals treats two null serials as equal.
        return TextUtils.equals(mSerial, other.getSerial());
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public String getMetaJson() {
        return mMetaJson;
    }

    public String getSerial() {
        return mSerial;
    }

    /**
     * A serial that is null or empty makes the instance invalid, even though such instances still
     * compare equal to each other.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(mSerial);
    }
}
