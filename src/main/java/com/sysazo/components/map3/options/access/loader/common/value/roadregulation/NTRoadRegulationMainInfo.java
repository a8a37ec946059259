/*
 * Parses GeoJSON text for road regulation into an NTAbstractGeoJsonRoot and wraps it.
 * createFromJson returns null when the input is empty, when parsing throws, or when the parse
 * yields null, so a created instance always holds a non-null root.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadregulation;

import android.text.TextUtils;

import com.sysazo.components.map3.options.access.loader.common.value.roadregulation.parse.NTRoadRegulationTypeAdapter;
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonFeature;
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonRoot;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 渋滞・交通規制の本体情報クラス
 */
public class NTRoadRegulationMainInfo {

    private final NTAbstractGeoJsonRoot mGeoJsonRoot;

    private NTRoadRegulationMainInfo(NTAbstractGeoJsonRoot geoJsonRoot) {
        mGeoJsonRoot = geoJsonRoot;
    }

    /**
     * インスタンスを生成する
     * 生成できなければnullを返す
     *
     * @param json map3のレンダリング情報のJSON文字列
     * @return インスタンス
     */
    public static NTRoadRegulationMainInfo createFromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        GsonBuilder serializerBuilder = new GsonBuilder();
        // Features declared as NTAbstractGeoJsonFeature are built through
        // NTRoadRegulationTypeAdapter instead of Gson's default reflection.
        serializerBuilder.registerTypeAdapter(NTAbstractGeoJsonFeature.class, new NTRoadRegulationTypeAdapter());
        Gson converter = serializerBuilder.create();

        NTAbstractGeoJsonRoot geoJsonRoot = null;

        // Parse exceptions are caught and treated like a null parse result.
        try {
            geoJsonRoot = converter.fromJson(json, NTAbstractGeoJsonRoot.class);
        } catch (Exception e) {
            geoJsonRoot = null;
        }

        if (geoJsonRoot != null) {
            return new NTRoadRegulationMainInfo(geoJsonRoot);
        }

        return null;
    }


    public NTAbstractGeoJsonRoot getGeoJsonRoot() {
        return mGeoJsonRoot;
    }
}
