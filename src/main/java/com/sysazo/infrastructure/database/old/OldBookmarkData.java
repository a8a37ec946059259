/*
 * Holds one row read from an old bookmark table: key, title, subtitle, register time and a data
 * kind, plus optional XUL bytes, JSON text or image bytes.
 */
package com.sysazo.infrastructure.database.old;

import android.text.TextUtils;

public class OldBookmarkData {
    public static final String DATAKIND_XUL = "XUL";
    public static final String DATAKIND_JSON = "JSON";

    /**
     * The data kind passed here is only the starting value; a later setJsonData or setXulData call
     * with content replaces it.
     */
    public OldBookmarkData(final String key, final String title, final String subTitle, final String registerTime, final String datakind) {
        this.key = key;
        this.title = title;
        this.subTitle = subTitle;
        this.registerTime = registerTime;
        this.dataKind = datakind;
    }

    private String key = null;
    private String title = null;
    private String subTitle = null;
    private byte[] xulData = null;
    private String jsonData = null;
    private byte[] imgData = null;
    private String registerTime = null;
    private String dataKind = null;

    public String getDataKind() {
        return dataKind;
    }

    public byte[] getImgData() {
        return imgData;
    }

    public String getJsonData() {
        return jsonData;
    }

    public String getKey() {
        return key;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public byte[] getXulData() {
        return xulData;
    }

    public void setImageData(final byte[] data) {
        imgData = data;
    }

    public void setJsonData(final String data) {
        // Null or empty JSON is ignored, leaving the previous data and kind as they were.
        if (!TextUtils.isEmpty(data)) {
            jsonData = data;
            this.dataKind = DATAKIND_JSON;
        }
    }

    public void setXulData(final byte[] data) {
        if (data == null || data.length == 0) {
            return;
        }
        // Whichever of the two setters last receives content decides the data kind; the other
        // payload field is not cleared.
        xulData = data;
        this.dataKind = DATAKIND_XUL;
    }
}
