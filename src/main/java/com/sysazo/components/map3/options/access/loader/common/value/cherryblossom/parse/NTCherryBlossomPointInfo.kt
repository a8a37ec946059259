package com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse

import com.sysazo.components.common.location.NTGeoLocation
import geo.GeoPosition

/**
 * 桜ポイント情報。
 * @param location Geo情報。
 * @param property プロパティ
 * @param bbox box情報
 * @param inPolygon ポリゴン内かどうか
 */
data class NTCherryBlossomPointInfo(
    val location: NTGeoLocation,
    val property: NTCherryBlossomProperty,
    val bbox: GeoPosition?,
    val inPolygon: Boolean = false,
)
