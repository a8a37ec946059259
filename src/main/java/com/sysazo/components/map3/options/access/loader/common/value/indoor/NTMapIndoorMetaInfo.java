/*
 * Parses indoor meta JSON with Gson into an object that holds its serial and the raw JSON text.
 * create is the only way to build one, since the constructor is private. Equality and hashing use
 * the serial alone, and isValid reports whether a non-empty serial was found.
 */
package com.sysazo.components.map3.options.access.loader.common.value.indoor;

import android.text.TextUtils;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

/**
 * インドア用のメタ情報
 */
public class NTMapIndoorMetaInfo {

    //フィールド名定数定義=================================================================================

    private static final String FIELD_NAME_SERIAL = "serial";

    //変数定義============================================================================================

    @SerializedName(FIELD_NAME_SERIAL)
    private String mSerial = null;

    private String mMetaJson = null;

    //メソッド定義========================================================================================

    public static NTMapIndoorMetaInfo create(String metaJson) {
        // Null or empty input returns null without parsing.
        if (TextUtils.isEmpty(metaJson)) {
            return null;
        }
        NTMapIndoorMetaInfo metaInfo = null;
        Gson converter = new Gson();
        // Any failure, including a null result from fromJson whose field write then throws, is
        // swallowed and yields null.
        try {
            metaInfo = converter.fromJson(metaJson, NTMapIndoorMetaInfo.class);
            metaInfo.mMetaJson = metaJson;
        } catch (Exception e) {
        }
        return metaInfo;
    }

    private NTMapIndoorMetaInfo() {
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NTMapIndoorMetaInfo)) {
            return false;
        }
        NTMapIndoorMetaInfo meta = (NTMapIndoorMetaInfo) obj;
        // Two infos with the same serial are equal even if their JSON differs, and two null
        // serials also count as equal.
        return TextUtils.equals(mSerial, meta.getSerial());
    }

    @Override
    public int hashCode() {
        return mSerial == null ? 0 : mSerial.hashCode();
    }

    public String getMetaJson() {
        return mMetaJson;
    }

    public String getSerial() {
        return mSerial;
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(mSerial);
    }
}
