package com.sysazo.components.map3.options.access.loader.common.value.roadregulation.parse;

import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonFeature;
import com.sysazo.components.map3.render.manager.common.type.NTMultiPointmGeometry;

import yc.c_2;

/**
 * 道路規制のマルチポイントフィーチャー。
 */
public class NTRoadRegulationMultiPointFeature extends NTAbstractGeoJsonFeature {

    /**
     * ジオメトリ
     */
    @c_2("geometry")
    private NTMultiPointmGeometry mMultiPointGeometry;

    /**
     * プロパティ
     */
    @c_2("properties")
    private NTRoadRegulationProperty mRoadRegulationProperty;

    /**
     * The type adapter selects this class for MULTI_POINT geometries. The getter name follows
     * NTMultiPointmGeometry, not the field name.
     */
    public NTMultiPointmGeometry getMultiPointmGeometry() {
        return mMultiPointGeometry;
    }

    /**
     * This uses the same property type as the multi-line feature.
     */
    public NTRoadRegulationProperty getRoadRegulationProperty() {
        return mRoadRegulationProperty;
    }
}
