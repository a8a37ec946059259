package com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse

import com.google.gson.annotations.SerializedName
import com.sysazo.components.map3.render.manager.common.type.NTGeoJsonPointGeometry

/**
 * 桜ポインター系
 * @param geometry ポインターの座標
 */
data class NTCherryBlossomPointFeature(
    @SerializedName("geometry")
    val geometry: NTGeoJsonPointGeometry?
): NTAbstractCherryBlossomGeoJsonFeature()
