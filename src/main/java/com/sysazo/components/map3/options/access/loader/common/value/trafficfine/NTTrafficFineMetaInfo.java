/*
 * Holds the patch version read from a congestion meta JSON string, together with that raw string.
 * create parses with a plain Gson, which fills mSerial from the "patch-version" key, and then
 * stores the input text. Equality compares only the serial, and isValid reports whether a
 * non-empty serial was found.
 */
package com.sysazo.components.map3.options.access.loader.common.value.trafficfine;

import android.text.TextUtils;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

/**
 * 詳細渋滞のMetaInfo.
 */
public class NTTrafficFineMetaInfo {

    /** シリアル番号. */
    @SerializedName(value = "patch-version")
    private String mSerial = null;

    /**
     * Raw input text, written by create after parsing so that it holds exactly the string passed
     * in.
     */
    private String mMetaJson = null;

    private NTTrafficFineMetaInfo() {
        // Do nothing.
    }

    /**
     * 詳細渋滞のMetaInfo生成用ファクトリメソッド.
     *
     * @param jsonString メタ情報のJSON文字列
     * @return MetaInfoインスタンス、nullはパラメータエラー
     */
    public static NTTrafficFineMetaInfo create(final String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }

        NTTrafficFineMetaInfo instance = null;
        Gson converter = new Gson();
        try {
            instance = converter.fromJson(jsonString, NTTrafficFineMetaInfo.class);
            // If Gson returns null, this assignment throws and the catch swallows it, so create
            // returns null just as it does for malformed JSON.
            instance.mMetaJson = jsonString;
        } catch (Exception e) {
            // Json parse failed.
        }
        return instance;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NTTrafficFineMetaInfo)) {
            return false;
        }
        NTTrafficFineMetaInfo instance = (NTTrafficFineMetaInfo) obj;
        // Two instances are equal when their serials match, and TextUtils.equals treats two nulls
        // as equal; the raw JSON is ignored.
        return TextUtils.equals(mSerial, instance.getSerial());
    }

    /**
     * メタ情報JSON取得.
     *
     * @return JSON文字列
     */
    public String getMetaJson() {
        return mMetaJson;
    }

    /**
     * このインスタンスが有効かどうか.
     * 
     * @return　trueでvalid, falseで無効
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(mSerial);
    }

    /**
     * シリアル取得.
     *
     * @return シリアル
     */
    public String getSerial() {
        return mSerial;
    }

}
