/*
 * Concrete feature type for a detailed-congestion GeoJSON feature with multi-line geometry. Gson
 * fills the two fields from the "geometry" and "properties" keys of the feature object, and the
 * getters return them unchanged. Either field may be null when its key is absent.
 */
package com.sysazo.components.map3.options.access.loader.common.value.trafficfine.parse;

import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonFeature;
import com.sysazo.components.map3.render.manager.common.type.NTMultiLineStringGeometry;

import com.google.gson.annotations.SerializedName;

/**
 * 渋滞情報の詳細渋滞複数線情報クラス.
 * 
 */
public class NTTrafficFineMultiLineStringFeature extends NTAbstractGeoJsonFeature {

    /** 複数線情報 */
    @SerializedName(value = "geometry")
    private NTMultiLineStringGeometry mMultiLineStringGeometry;

    /** 詳細渋滞情報のプロパティ情報 */
    @SerializedName(value = "properties")
    private NTTrafficFineProperty mTrafficCongestionProperty;

    /**
     * 複数線情報を取得.
     *
     * @return 複数線情報
     */
    public NTMultiLineStringGeometry getMultiLineStringGeometry() {
        return mMultiLineStringGeometry;
    }

    /**
     * 詳細渋滞のプロパティ情報を取得.
     * 
     * @return 詳細渋滞のプロパティ情報
     */
    public NTTrafficFineProperty getTrafficFineProperty() {
        return mTrafficCongestionProperty;
    }

}
