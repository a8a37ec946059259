/*
 * Parses a snow cover JSON string with Gson into NTSnowCoverParseData and wraps the result. create
 * returns null for an empty string, for a parse exception, or for JSON that Gson maps to null, so
 * a returned instance always holds parse data.
 */
package com.sysazo.components.map3.options.access.loader.common.value.snowcover;

import android.text.TextUtils;

import com.sysazo.components.map3.options.access.loader.common.value.snowcover.parse.NTSnowCoverParseData;

import com.google.gson.Gson;

/**
 * 積雪量データを保持
 */
public class NTSnowCoverMainInfo {

    private NTSnowCoverParseData mParseData;

    private NTSnowCoverMainInfo(NTSnowCoverParseData parseData) {
        mParseData = parseData;
    }

    public static NTSnowCoverMainInfo create(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        NTSnowCoverMainInfo info = null;
        Gson converter = new Gson();
        try {
            NTSnowCoverParseData data = converter.fromJson(json, NTSnowCoverParseData.class);
            if (data != null) {
                info = new NTSnowCoverMainInfo(data);
            }
        } catch (Exception e) {
            // ignore.
        }
        return info;
    }

    public NTSnowCoverParseData getParseData() {
        return mParseData;
    }
}
