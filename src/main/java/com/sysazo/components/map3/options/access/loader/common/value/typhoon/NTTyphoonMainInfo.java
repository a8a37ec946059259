/*
 * Parses typhoon JSON with Gson into a serial string and a list of NTTyphoonData. create is the
 * public way to get an instance, and it returns null for empty text or any parse failure.
 */
package com.sysazo.components.map3.options.access.loader.common.value.typhoon;

import android.text.TextUtils;

import com.sysazo.components.map3.render.manager.typhoon.type.NTTyphoonData;

import java.util.List;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public class NTTyphoonMainInfo {

    @SerializedName(value = "serial")
    private String mSerial = null;

    @SerializedName(value = "typhoon_list")
    private List<NTTyphoonData> mTyphoonList = null;

    private NTTyphoonMainInfo() {
    }

    /**
     * 台風情報ファイル用JSONからオブジェクトを生成する
     *
     * @param jsonStr 台風情報ファイル用JSON
     * @return 台風情報ファイル用JSONから生成されたオブジェクト
     */
    public static NTTyphoonMainInfo create(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }

        NTTyphoonMainInfo typhoonInfo = null;
        Gson converter = new Gson();
        try {
            // Gson fills the private fields by reflection through the private constructor. Keys
            // absent from the JSON leave the fields at their null initial values.
            typhoonInfo = converter.fromJson(jsonStr, NTTyphoonMainInfo.class);
        } catch (Exception e) {
            return null;
        }

        return typhoonInfo;
    }

    /**
     * シリアル値を取得
     *
     * @return シリアル値
     */
    public String getSerial() {
        return mSerial;
    }

    /**
     * 台風情報を取得
     *
     * @return 台風情報
     */
    public List<NTTyphoonData> getTyphoonList() {
        return mTyphoonList;
    }

}
