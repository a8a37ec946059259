package com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse

import com.google.gson.annotations.SerializedName
import com.sysazo.components.map3.render.manager.common.type.NTGeoJsonPolygonGeometry

/**
 * 桜区画ポリゴン
 * @param geometry ポリゴンの座標群
 */
data class NTCherryBlossomPolygonFeature(
    @SerializedName("geometry")
    val geometry: NTGeoJsonPolygonGeometry?
): NTAbstractCherryBlossomGeoJsonFeature()
