package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse

import com.sysazo.components.common.location.NTGeoLocation

/**
 * 点街路樹情報。
 */
data class NTRoadsideTreePointData(
    val location: NTGeoLocation,
    val score: Int,
    val treeType: NTRoadsideTreeType?
)
