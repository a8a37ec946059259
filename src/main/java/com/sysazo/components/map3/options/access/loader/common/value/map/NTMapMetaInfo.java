package com.sysazo.components.map3.options.access.loader.common.value.map;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 地図メタ情報: the serial of the map data and the copyright texts per mesh scale.
 */
public final class NTMapMetaInfo {
    @SerializedName("serial")
    private String serial;
    @SerializedName("copyright")
    private Map<String, List<String>> copyright;

    private NTMapMetaInfo() {
    }

    /**
     * Returns null for empty input or when the JSON cannot be converted.
     */
    public static NTMapMetaInfo create(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, NTMapMetaInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    public String getSerial() {
        return serial;
    }

    /**
     * Copyright texts keyed by mesh scale ("0", "1", ...); empty when the meta has none.
     */
    public Map<String, List<String>> getCopyright() {
        return copyright != null ? copyright : Collections.<String, List<String>>emptyMap();
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(serial);
    }
}
