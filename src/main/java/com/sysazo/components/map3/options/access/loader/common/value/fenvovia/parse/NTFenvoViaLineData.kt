package com.sysazo.components.map3.options.access.loader.common.value.fenvovia.parse

import com.sysazo.components.common.location.NTGeoLocation

/**
 * 駐車停止位置データ(線)
 *
 * @property multiCoordinates 多点座標
 *
 */
data class NTFenvoViaLineData(
    val multiCoordinates: List<NTGeoLocation>,
    val property: NTFenvoViaProperty
)
