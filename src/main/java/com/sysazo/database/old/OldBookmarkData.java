package com.sysazo.database.old;

import android.text.TextUtils;

/**
 * ブックマークデータクラス.<br>
 */
public class OldBookmarkData {

    /**
     * dataKindに「XUL」のデータを指定する.
     */
    public static final String DATAKIND_XUL = "XUL";

    /**
     * dataKindにJSONの「JSON」のデータを指定する.
     */
    public static final String DATAKIND_JSON = "JSON";

    /**
     * ブックマークID.
     */
    private String key = null;

    /**
     * ブックマークタイトル.
     */
    private String title = null;

    /**
     * ブックマークサブタイトル.
     */
    private String subTitle = null;

    /**
     * XULデータ.
     */
    private byte[] xulData = null;

    /**
     * JSON文字列.
     */
    private String jsonData = null;

    /**
     * 画像データ.
     */
    private byte[] imgData = null;

    /**
     * 登録日時.
     */
    private String registerTime = null;

    /**
     * データ種類.
     */
    private String dataKind = null;

    /**
     * コンストラクタ.
     *
     * @param key          ブックマークID
     * @param title        ブックマークタイトル
     * @param subTitle     ブックマークサブタイトル
     * @param registerTime 登録日時
     * @param dataKind     データ種類
     */
    public OldBookmarkData(String key, String title, String subTitle, String registerTime, String dataKind) {
        // xulData, jsonData and imgData start as null and are set only through the setters.
        this.key = key;
        this.title = title;
        this.subTitle = subTitle;

        this.registerTime = registerTime;
        this.dataKind = dataKind;
    }

    /**
     * @param xulData Set the xulData. XULデータを設定.
     */
    public void setXulData(byte[] xulData) {
        // Null or zero-length data is ignored, and the previous data and kind are kept. Otherwise
        // dataKind becomes XUL, replacing the constructor value.
        if (xulData != null && xulData.length != 0) {
            this.xulData = xulData;
            this.dataKind = DATAKIND_XUL;
        }
    }

    /**
     * @param jsonData Set the jsonData. JSONデータを設定.
     */
    public void setJsonData(String jsonData) {
        // Null or empty JSON is ignored. Otherwise dataKind becomes JSON. Whichever of the two
        // data setters succeeds last decides dataKind.
        if (!TextUtils.isEmpty(jsonData)) {
            this.jsonData = jsonData;
            this.dataKind = DATAKIND_JSON;
        }
    }

    /**
     * @param imgData Set the imgData. 画像データを設定.
     */
    public void setImageData(byte[] imgData) {
        // Any value, including null, is stored, and dataKind is left unchanged.
        this.imgData = imgData;
    }

    /**
     * @return Returns the key. ブックマークIDを取得.
     */
    public String getKey() {
        return key;
    }

    /**
     * @return Returns the title. タイトル部を取得.
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return Returns the subTitle. サブタイトル部を取得.
     */
    public String getSubTitle() {
        return subTitle;
    }

    /**
     * @return Returns the xulData XULデータ部を取得.
     */
    public byte[] getXulData() {
        return xulData;
    }

    /**
     * @return Returns the jsonData JSONデータを取得.
     */
    public String getJsonData() {
        return jsonData;
    }

    /**
     * @return Returns the imgData 画像データを取得.
     */
    public byte[] getImgData() {
        return imgData;
    }

    /**
     * @return Returns the register time 登録日時を取得.
     */
    public String getRegisterTime() {
        return registerTime;
    }

    /**
     * @return Returns the data kind データ種類を取得.
     */
    public String getDataKind() {
        return dataKind;
    }
}
