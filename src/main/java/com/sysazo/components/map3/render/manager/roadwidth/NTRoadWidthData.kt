/*
 * Holds one road's width attributes as an immutable value, built either directly or from a parsed
 * road width property record.
 */
package com.sysazo.components.map3.render.manager.roadwidth

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.parse.NTRoadWidthProperty

/**
 * 道路幅員データ
 */
data class NTRoadWidthData(
    val laneWidthCm: Int,
    val roadType: Int,
    val isOneway: Boolean,
    val roadWidthId: String?,
    val centerCoordinate: NTGeoLocation,
) {
    /**
     * Maps the parsed property field by field: linkId becomes roadWidthId, and centerPosLat and
     * centerPosLon are wrapped, in that order, into one NTGeoLocation.
     */
    constructor(property: NTRoadWidthProperty) : this(
        laneWidthCm = property.laneWidthCm,
        roadType = property.roadType,
        isOneway = property.isOneWay,
        roadWidthId = property.linkId,
        centerCoordinate = NTGeoLocation(
            property.centerPosLat,
            property.centerPosLon,
        )
    )
}
