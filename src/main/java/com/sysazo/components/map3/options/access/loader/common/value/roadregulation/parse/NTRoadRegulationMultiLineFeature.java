/*
 * Holds one road-regulation GeoJSON feature whose geometry is a multi-line string; Gson fills the
 * two fields from the JSON keys "geometry" and "properties", and the getters hand them out
 * unchanged.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadregulation.parse;

import com.sysazo.components.map3.render.manager.roadregulation.type.NTRoadRegulationProperty;

import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonFeature;
import com.sysazo.components.map3.render.manager.common.type.NTMultiLineStringGeometry;

import com.google.gson.annotations.SerializedName;

/**
 * 道路規制のマルチラインフィーチャー。
 */
public class NTRoadRegulationMultiLineFeature extends NTAbstractGeoJsonFeature {

    /**
     * ジオメトリ
     */
    @SerializedName("geometry")
    private NTMultiLineStringGeometry mMultiLineStringGeometry;

    /**
     * プロパティ
     */
    @SerializedName("properties")
    private NTRoadRegulationProperty mRoadRegulationProperty;

    /**
     * Returns null when the parsed JSON had no "geometry" member, since Gson then leaves the field
     * unset.
     */
    public NTMultiLineStringGeometry getMultiLineStringGeometry() {
        return mMultiLineStringGeometry;
    }

    public NTRoadRegulationProperty getRoadRegulationProperty() {
        return mRoadRegulationProperty;
    }
}
