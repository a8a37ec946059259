/*
 * Pairs a list of geo locations with the cherry blossom property they belong to.
 */
package com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse

import com.sysazo.components.common.location.NTGeoLocation

data class NTCherryBlossomPolygonInfo(
    val locations: List<NTGeoLocation>,
    val property: NTCherryBlossomProperty
)
