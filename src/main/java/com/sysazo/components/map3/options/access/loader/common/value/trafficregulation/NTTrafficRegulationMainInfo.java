/*
 * Parses a traffic regulation GeoJSON string into a wrapper around its root object. create
 * registers NTTrafficRegulationTypeAdapter for NTAbstractGeoJsonFeature on a fresh GsonBuilder,
 * parses the whole text, and wraps a non-null root through the private constructor. Callers then
 * reach the root only through getGeoJsonRoot.
 */
package com.sysazo.components.map3.options.access.loader.common.value.trafficregulation;

import android.text.TextUtils;

import com.sysazo.components.map3.options.access.loader.common.value.trafficregulation.parse.NTTrafficRegulationTypeAdapter;
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonFeature;
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonRoot;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 交通規制情報クラス.
 */
public class NTTrafficRegulationMainInfo {

    // トラフィックレギュレーションJsonデータ
    private final NTAbstractGeoJsonRoot mGeoJsonRoot;

    /**
     * コンストラクタ.
     *
     * @param geoJsonRoot トラフィックレギュレーションJsonデータ
     */
    private NTTrafficRegulationMainInfo(NTAbstractGeoJsonRoot geoJsonRoot) {
        mGeoJsonRoot = geoJsonRoot;
    }

    /**
     * 規制情報オブジェクト生成.
     *
     * @param jsonStr 交通規制情報JSONの文字列
     * @return 交通規制情報(生成できない場合はnull)
     */
    public static NTTrafficRegulationMainInfo create(String jsonStr) {
        // Null or empty text returns null without building a Gson.
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        // トラフィックレギュレーションJsonの型解析を定義
        GsonBuilder builder = new GsonBuilder();
        NTTrafficRegulationTypeAdapter adapter = new NTTrafficRegulationTypeAdapter();
        // Features go through the regulation adapter, which maps multi-line and multi-point
        // geometries to their own feature classes.
        builder.registerTypeAdapter(NTAbstractGeoJsonFeature.class, adapter);
        Gson converter = builder.create();
        // Jsonからオブジェクトに変換
        try {
            NTAbstractGeoJsonRoot root = converter.fromJson(jsonStr, NTAbstractGeoJsonRoot.class);
            if (root != null) {
                // 交通規制情報オブジェクトを生成
                return new NTTrafficRegulationMainInfo(root);
            }
        } catch (Exception e) {
            // ignore.
        }
        // Reached both when parsing throws and when Gson returns a null root.
        return null;
    }

    /**
     * GeoJsonRootオブジェクトを取得.
     *
     * @return GeoJsonRootオブジェクト
     */
    public NTAbstractGeoJsonRoot getGeoJsonRoot() {
        return mGeoJsonRoot;
    }

}
