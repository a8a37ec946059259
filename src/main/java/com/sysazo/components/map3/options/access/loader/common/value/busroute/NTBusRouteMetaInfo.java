/*
 * Parses the bus-route meta JSON with Gson into its serial and identifier fields and keeps the raw
 * JSON text beside them; isValid is true only when both fields are non-empty.
 */
package com.sysazo.components.map3.options.access.loader.common.value.busroute;

import android.text.TextUtils;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

/**
 * バス経路のメタJSONのモデルクラス
 */
public class NTBusRouteMetaInfo {

    @SerializedName("serial")
    private String mSerial = null;

    @SerializedName("identifier")
    private String mIdentifier = null;

    /**
     * Overwritten with the whole input string after parsing, so it holds the exact text the other
     * fields came from.
     */
    private String mMetaJson = null;

    private NTBusRouteMetaInfo() {
    }

    public static NTBusRouteMetaInfo createFromJson(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        Gson converter = new Gson();
        try {
            // Malformed JSON lands in the catch; so does a JSON null, because info is then null
            // and the next line throws, so both return null.
            NTBusRouteMetaInfo info = converter.fromJson(jsonString, NTBusRouteMetaInfo.class);
            info.mMetaJson = jsonString;
            return info;
        } catch (Exception e) {
            return null;
        }

    }

    public boolean isValid() {
        return !TextUtils.isEmpty(mSerial) && !TextUtils.isEmpty(mIdentifier);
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

}
