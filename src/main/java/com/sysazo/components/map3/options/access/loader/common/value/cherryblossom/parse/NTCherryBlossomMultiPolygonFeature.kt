package com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse

import com.google.gson.annotations.SerializedName
import com.sysazo.components.map3.render.manager.common.type.NTMultiPolygonGeometry

/**
 * 桜区画マルチポリゴン
 * @param geometry マルチポリゴンの座標
 */
data class NTCherryBlossomMultiPolygonFeature(
    @SerializedName("geometry")
    val geometry: NTMultiPolygonGeometry?
): NTAbstractCherryBlossomGeoJsonFeature()
