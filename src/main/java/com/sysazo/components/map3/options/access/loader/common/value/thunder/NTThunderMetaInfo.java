/*
 * Parses thunder forecast meta JSON with Gson and keeps the raw text beside the parsed convert
 * time. Instances come only from create, which returns null for empty text or a failed parse.
 * equals compares convert times, and isValid requires a non-empty one.
 */
package com.sysazo.components.map3.options.access.loader.common.value.thunder;

import android.text.TextUtils;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

/**
 * 雷予測メタ
 */
public class NTThunderMetaInfo {

    /**
     * If the JSON has no convert-time key, this keeps its initial value, and isValid then reports
     * false.
     */
    @SerializedName(value = "convert-time")
    private String mConvertTime = "";

    private String mMetaJson;

    private NTThunderMetaInfo() {
        // nothing.
    }

    public static NTThunderMetaInfo create(String metaJson) {
        if (TextUtils.isEmpty(metaJson)) {
            return null;
        }
        // Stays null if fromJson throws. If fromJson returns null, the field write below throws
        // and the catch leaves null as well.
        NTThunderMetaInfo metaInfo = null;
        Gson converter = new Gson();
        try {
            metaInfo = converter.fromJson(metaJson, NTThunderMetaInfo.class);
            metaInfo.mMetaJson = metaJson;
        } catch (Exception e) {
            // ignore.
        }
        return metaInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NTThunderMetaInfo)) {
            return false;
        }
        NTThunderMetaInfo metaInfo = (NTThunderMetaInfo) o;
        return TextUtils.equals(mConvertTime, metaInfo.getConvertTime());
    }

    public String getConvertTime() {
        return mConvertTime;
    }

    public String getMetaJson() {
        return mMetaJson;
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(mConvertTime);
    }
}
