/*
 * Concrete feature type for a traffic regulation GeoJSON feature with multi-line geometry, chosen
 * by NTTrafficRegulationTypeAdapter for MULTI_LINE_STRING. Gson fills the geometry and properties
 * fields from the "geometry" and "properties" keys. The getters return them as parsed, or null if
 * a key was missing.
 */
package com.sysazo.components.map3.options.access.loader.common.value.trafficregulation.parse;

import com.sysazo.components.map3.render.manager.trafficinfo.type.NTTrafficRegulationProperty;

import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonFeature;
import com.sysazo.components.map3.render.manager.common.type.NTMultiLineStringGeometry;

import com.google.gson.annotations.SerializedName;

/**
 * 交通規制情報の複数線情報クラス.
 */
public class NTTrafficRegulationMultiLineStringFeature extends NTAbstractGeoJsonFeature {

    /** 複数線情報 */
    @SerializedName(value = "geometry")
    private NTMultiLineStringGeometry mMultiLineStringGeometry;

    /** 交通規制情報のプロパティ情報 */
    @SerializedName(value = "properties")
    private NTTrafficRegulationProperty mTrafficRegulationProperty;

    /**
     * 複数線情報を取得.
     *
     * @return 複数線情報
     */
    public NTMultiLineStringGeometry getMultiLineStringGeometry() {
        return mMultiLineStringGeometry;
    }

    /**
     * 交通規制情報のプロパティ情報を取得.
     *
     * @return 交通規制情報のプロパティ情報
     */
    public NTTrafficRegulationProperty getTrafficRegulationProperty() {
        return mTrafficRegulationProperty;
    }

}
