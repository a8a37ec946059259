/*
 * Holds one line feature: an ordered list of geographic points sharing one NTRoadWidthProperty.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadwidth.parse

import com.sysazo.components.common.location.NTGeoLocation

data class NTRoadWidthMultiLineFeature(val multiCoordinates: List<NTGeoLocation>, val property: NTRoadWidthProperty)
