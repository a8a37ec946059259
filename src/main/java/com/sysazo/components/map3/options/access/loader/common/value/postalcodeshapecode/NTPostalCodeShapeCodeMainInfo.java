/*
 * Turns a JSON document into an object holding the list under the "codes" key, using Gson. create
 * is the only way to get an instance; it returns null for empty input or when parsing fails, and
 * getCodeList returns null when the key is absent.
 */
package com.sysazo.components.map3.options.access.loader.common.value.postalcodeshapecode;

import android.text.TextUtils;

import java.util.List;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

/**
 * 郵便番号の本体情報クラス
 */
public class NTPostalCodeShapeCodeMainInfo {

    /**
     * Gson sets this final field by reflection, so the null initializer only remains when the JSON
     * has no "codes" entry.
     */
    @SerializedName("codes")
    private final List<String> mCodeList = null;

    /**
     * Private so that instances only come from create, where Gson uses this constructor
     * reflectively.
     */
    private NTPostalCodeShapeCodeMainInfo() {
    }

    /**
     * インスタンスを生成する
     * 生成できなければnullを返す
     *
     * @param json map3のレンダリング情報のJSON文字列
     * @return インスタンス
     */
    public static NTPostalCodeShapeCodeMainInfo create(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        Gson converter = new Gson();
        NTPostalCodeShapeCodeMainInfo jam = null;

        // Any parse exception is swallowed and reported as a null result instead of propagating.
        try {
            jam = converter.fromJson(json, NTPostalCodeShapeCodeMainInfo.class);
        } catch (Exception e) {
            jam = null;
        }
        return jam;
    }

    public List<String> getCodeList() {
        return mCodeList;
    }
}
