/*
 * Holds the serial returned by the metadata API together with the raw JSON it was read from.
 * createFromJson parses the text with Gson, which fills serial from the "serial" key, and then
 * stores the original text. isValid requires both values to be non-empty.
 */
package com.sysazo.components.map3.options.access.loader.common.value.fenvovia;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;


/**
 * 駐車禁止情報リソースのシリアルナンバーを取得するAPI用の情報クラス
 */
public final class NTFenvoViaMetaInfo {

    public static final Companion Companion = new Companion();

    @SerializedName("serial")
    private final String serial;
    private String metaJson;

    private NTFenvoViaMetaInfo(String serial, String metaJson) {
        this.serial = serial;
        this.metaJson = metaJson;
    }

    /**
     * Two instances are equal when their serials match, including when both are null; the stored
     * JSON is not compared, which matches hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NTFenvoViaMetaInfo)) {
            return false;
        }
        return TextUtils.equals(serial, ((NTFenvoViaMetaInfo) other).serial);
    }

    public final String getMetaJson() {
        return metaJson;
    }

    public final String getSerial() {
        return serial;
    }

    @Override
    public int hashCode() {
        String str = serial;
        return str != null ? str.hashCode() : 0;
    }

    public final boolean isValid() {
        return (!TextUtils.isEmpty(serial)) && !TextUtils.isEmpty(metaJson);
    }

    public final void setMetaJson(String str) {
        this.metaJson = str;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns null for null or empty text and for any exception during parsing or the
         * following set call, so callers must check for null.
         */
        public final NTFenvoViaMetaInfo createFromJson(String metaJson) {
            if (TextUtils.isEmpty(metaJson)) {
                return null;
            }
            Gson converter = new Gson();
            try {
                NTFenvoViaMetaInfo metaInfo = converter.fromJson(metaJson, NTFenvoViaMetaInfo.class);
                metaInfo.setMetaJson(metaJson);
                return metaInfo;
            } catch (Exception e) {
                return null;
            }
        }
    }
}
