/*
 * Concrete feature type for a traffic regulation feature whose geometry is a multi-point, chosen
 * by NTTrafficRegulationTypeAdapter for MULTI_POINT. It shares its "properties" mapping and
 * property class with the multi-line feature, so both kinds of regulation feature carry the same
 * property data. The geometry field is read from the "geometry" key and returned by
 * getMultiPointmGeometry.
 */
package com.sysazo.components.map3.options.access.loader.common.value.trafficregulation.parse;

import com.sysazo.components.map3.render.manager.trafficinfo.type.NTTrafficRegulationProperty;

import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonFeature;
import com.sysazo.components.map3.render.manager.common.type.NTMultiPointmGeometry;

import com.google.gson.annotations.SerializedName;

/**
 * 交通規制情報の複数点情報クラス.
 */
public class NTTrafficRegulationMultiPointFeature extends NTAbstractGeoJsonFeature {

    /** 複数点情報 */
    @SerializedName(value = "geometry")
    private NTMultiPointmGeometry mMultiLineStringmGeometry;

    /** 交通規制情報のプロパティ情報 */
    @SerializedName(value = "properties")
    private NTTrafficRegulationProperty mTrafficRegulationProperty;

    /**
     * 複数点情報を取得.
     *
     * @return 複数点情報
     */
    public NTMultiPointmGeometry getMultiPointmGeometry() {
        return mMultiLineStringmGeometry;
    }

    /**
     * 交通規制のプロパティ情報を取得.
     *
     * @return 交通規制のプロパティ情報
     */
    public NTTrafficRegulationProperty getTrafficRegulationProperty() {
        return mTrafficRegulationProperty;
    }

}
