/*
 * Gson model of a road-regulation line feature whose "geometry" member is read as a
 * multi-line-string geometry; this class declares no properties field.
 */
package com.sysazo.components.map3.render.manager.roadregulation.type;

import com.google.gson.annotations.SerializedName;
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonFeature;
import com.sysazo.components.map3.render.manager.common.type.NTMultiLineStringGeometry;

/**
 * 線　地図上に表示される情報のエントリを表すクラス.
 */
public class NTRoadRegulationMultiLineFeature extends NTAbstractGeoJsonFeature {
    @SerializedName("geometry")
    private NTMultiLineStringGeometry mMultiLineStringGeometry;

    public NTMultiLineStringGeometry getMultiLineStringGeometry() {
        return mMultiLineStringGeometry;
    }
}
