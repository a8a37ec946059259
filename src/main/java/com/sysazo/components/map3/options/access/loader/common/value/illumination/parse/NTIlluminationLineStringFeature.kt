package com.sysazo.components.map3.options.access.loader.common.value.illumination.parse

import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonFeature
import com.sysazo.components.map3.render.manager.common.type.NTLineStringGeometry
import json.JsonFieldName

/**
 * イルミネーション主題 LineStringFeature
 */
internal data class NTIlluminationLineStringFeature(
    @field:JsonFieldName("properties")
    val properties: NTIlluminationMainProperties?,

    @field:JsonFieldName("geometry")
    val geometry: NTLineStringGeometry?,

    ) : NTAbstractGeoJsonFeature()
