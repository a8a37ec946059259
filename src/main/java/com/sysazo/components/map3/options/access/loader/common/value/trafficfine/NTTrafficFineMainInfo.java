/*
 * Turns a detailed-congestion GeoJSON string into a wrapper around the parsed root object. The
 * static create method builds a Gson instance with NTTrafficFineTypeAdapter registered for
 * NTAbstractGeoJsonFeature, so features are read through that adapter. It then wraps the result.
 * The private constructor makes create the only way in, and callers read the root back through the
 * getter.
 */
package com.sysazo.components.map3.options.access.loader.common.value.trafficfine;

import android.text.TextUtils;

import com.sysazo.components.map3.options.access.loader.common.value.trafficfine.parse.NTTrafficFineTypeAdapter;
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonFeature;
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonRoot;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 詳細渋滞情報クラス.
 *
 */
public class NTTrafficFineMainInfo {

    // 渋滞情報JSONデータ
    private final NTAbstractGeoJsonRoot mVicsFineJsonRoot;

    /**
     * コンストラクタ.
     *
     * @param vicsFineJsonRoot 渋滞情報JSONデータ
     */
    private NTTrafficFineMainInfo(NTAbstractGeoJsonRoot vicsFineJsonRoot) {
        mVicsFineJsonRoot = vicsFineJsonRoot;
    }

    /**
     * 渋滞情報オブジェクト生成.
     *
     * @param jsonStr 渋滞情報JSONの文字列
     * @return 渋滞情報オブジェクト（生成できない場合はnull）
     */
    public static NTTrafficFineMainInfo create(String jsonStr) {
        // Null and empty input both return null before any Gson set-up.
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        // 詳細渋滞Jsonの型解析を定義
        GsonBuilder builder = new GsonBuilder();
        NTTrafficFineTypeAdapter adapter = new NTTrafficFineTypeAdapter();
        // Binding the adapter to the abstract feature type lets the features inside the root be
        // built as the concrete classes the adapter picks.
        builder.registerTypeAdapter(NTAbstractGeoJsonFeature.class, adapter);
        Gson converter = builder.create();
        // Jsonからオブジェクトに変換
        NTAbstractGeoJsonRoot root = null;
        try {
            root = converter.fromJson(jsonStr, NTAbstractGeoJsonRoot.class);
        } catch (Exception e) {
            // ignore.
        }
        // A parse exception and a null result from Gson both end with a null return.
        if (root == null) {
            return null;
        }
        // 渋滞情報オブジェクトを生成
        return new NTTrafficFineMainInfo(root);
    }

    /**
     * GeoJsonRootオブジェクトを取得.
     *
     * @return GeoJsonRootオブジェクト
     */
    public NTAbstractGeoJsonRoot getVicsFineGeoJsonRoot() {
        return mVicsFineJsonRoot;
    }

}
