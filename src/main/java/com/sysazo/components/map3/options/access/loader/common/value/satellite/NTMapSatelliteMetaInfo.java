package com.sysazo.components.map3.options.access.loader.common.value.satellite;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public class NTMapSatelliteMetaInfo {

    @SerializedName(value = "serial")
    private String mSerial = null;

    @SerializedName(value = "copyright")
    private Map<String, List<String>> mCopyright = new HashMap<>();

    @SerializedName(value = "tilesize")
    public List<String> mTileSize = new ArrayList<>();

    private String mMetaJson = null;

    private NTMapSatelliteMetaInfo() {
        // blank.
    }

    public static NTMapSatelliteMetaInfo create(String metaJson) {
        if (TextUtils.isEmpty(metaJson)) {
            return null;
        }
        NTMapSatelliteMetaInfo metaInfo = null;
        Gson converter = new Gson();
        try {
            metaInfo = converter.fromJson(metaJson, NTMapSatelliteMetaInfo.class);
            // If fromJson returns null, this line throws, and the catch leaves the result null.
            metaInfo.mMetaJson = metaJson;
        } catch (Exception e) {
            // ignore.
        }
        return metaInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NTMapSatelliteMetaInfo)) {
            return false;
        }
        NTMapSatelliteMetaInfo metaInfo = (NTMapSatelliteMetaInfo) o;
        return TextUtils.equals(mSerial, metaInfo.getSerial());
    }

    /**
     * The default instance has a null serial, so isValid returns false for it.
     */
    public static NTMapSatelliteMetaInfo createDefault() {
        return new NTMapSatelliteMetaInfo();
    }

    public Map<String, List<String>> getCopyright() {
        return mCopyright;
    }

    public String getMetaJson() {
        return mMetaJson;
    }

    public String getSerial() {
        return mSerial;
    }

    public List<String> getTileSize() {
        return mTileSize;
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(mSerial);
    }
}
