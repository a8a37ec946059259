/*
 * Gson model of a road-regulation point feature that pairs a multi-point "geometry" with a
 * "properties" object read as NTRoadRegulationProperty. Each getter returns null when its member
 * is missing from the JSON.
 */
package com.sysazo.components.map3.render.manager.roadregulation.type;

import com.google.gson.annotations.SerializedName;
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonFeature;
import com.sysazo.components.map3.render.manager.common.type.NTMultiPointmGeometry;

/**
 * 点　地図上に表示される情報のエントリを表すクラス.
 */
public class NTRoadRegulationMultiPointFeature extends NTAbstractGeoJsonFeature {
    @SerializedName("geometry")
    private NTMultiPointmGeometry mMultiPointGeometry;
    @SerializedName("properties")
    private NTRoadRegulationProperty mRoadRegulationProperty;

    public NTMultiPointmGeometry getMultiPointmGeometry() {
        return mMultiPointGeometry;
    }

    public NTRoadRegulationProperty getRoadRegulationProperty() {
        return mRoadRegulationProperty;
    }
}
