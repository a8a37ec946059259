package com.sysazo.components.map3.options.access.loader.common.value.illumination.parse

import app.map3.ColorRgba
import com.sysazo.components.common.location.NTGeoLocation
import geo.GeoPosition

/**
 * イルミネーションのLineStringのデータ
 */
internal data class NTIlluminationLineData(
    val locations: List<NTGeoLocation>,
    val property: NTIlluminationMainProperties,
    val brightColors: List<ColorRgba>,
    val bbox: GeoPosition
)
