package com.sysazo.components.map3.options.access.loader.common.value.illumination.parse

import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonFeature
import com.sysazo.components.map3.render.manager.common.type.NTLineStringGeometry
import com.google.gson.annotations.SerializedName

/**
 * イルミネーション主題 LineStringFeature
 */
internal data class NTIlluminationLineStringFeature(
    @field:SerializedName("properties")
    val properties: NTIlluminationMainProperties?,

    @field:SerializedName("geometry")
    val geometry: NTLineStringGeometry?,

    ) : NTAbstractGeoJsonFeature()
