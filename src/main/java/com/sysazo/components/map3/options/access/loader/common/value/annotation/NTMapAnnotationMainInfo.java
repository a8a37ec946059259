package com.sysazo.components.map3.options.access.loader.common.value.annotation;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

/**
 * 注記の本体JSON（1メッシュ分）
 */
public class NTMapAnnotationMainInfo {

    /**本体JSON*/
    private final JsonObject mMainJson;

    private NTMapAnnotationMainInfo(JsonObject mainJson) {
        mMainJson = mainJson;
    }

    /**
     * Null or empty data gives null, and so does data that is not one UTF-8 JSON object.
     */
    public static NTMapAnnotationMainInfo createFromData(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return new NTMapAnnotationMainInfo(JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (Exception e) {
            return null;
        }
    }

    public JsonObject getMainJson() {
        return mMainJson;
    }
}
