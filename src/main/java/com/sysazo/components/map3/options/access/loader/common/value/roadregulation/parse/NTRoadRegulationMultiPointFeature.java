/*
 * Same shape as the multi-line feature but with multi-point geometry: Gson binds "geometry" and
 * "properties" by their serialized names, and callers read them through the two getters.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadregulation.parse;

import com.sysazo.components.map3.render.manager.roadregulation.type.NTRoadRegulationProperty;

import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonFeature;
import com.sysazo.components.map3.render.manager.common.type.NTMultiPointmGeometry;

import com.google.gson.annotations.SerializedName;

/**
 * 道路規制のマルチポイントフィーチャー。
 */
public class NTRoadRegulationMultiPointFeature extends NTAbstractGeoJsonFeature {

    /**
     * ジオメトリ
     */
    @SerializedName("geometry")
    private NTMultiPointmGeometry mMultiPointGeometry;

    /**
     * プロパティ
     */
    @SerializedName("properties")
    private NTRoadRegulationProperty mRoadRegulationProperty;

    /**
     * Null if the source JSON lacked "geometry", because only Gson fills this field.
     */
    public NTMultiPointmGeometry getMultiPointmGeometry() {
        return mMultiPointGeometry;
    }

    public NTRoadRegulationProperty getRoadRegulationProperty() {
        return mRoadRegulationProperty;
    }
}
