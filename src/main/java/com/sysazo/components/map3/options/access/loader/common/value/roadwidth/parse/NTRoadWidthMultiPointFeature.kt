/*
 * Pairs a single geographic location with its NTRoadWidthProperty as one point feature.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadwidth.parse

import com.sysazo.components.common.location.NTGeoLocation

data class NTRoadWidthMultiPointFeature(val coordinate: NTGeoLocation, val property: NTRoadWidthProperty)
