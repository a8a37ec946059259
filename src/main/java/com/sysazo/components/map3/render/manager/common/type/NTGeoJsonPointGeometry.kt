/*
 * Holds a GeoJSON point's coordinate list as read by Gson and turns it into a location.
 */
package com.sysazo.components.map3.render.manager.common.type

import com.sysazo.components.common.location.NTGeoLocation
import com.google.gson.annotations.SerializedName

data class NTGeoJsonPointGeometry(
        @SerializedName("coordinates") private val coordinates: List<Double>
) : NTAbstractGeoJsonGeometry() {

    /**
     * Converted again on every read; the result is not cached.
     */
    val location: NTGeoLocation
        get() = NTAbstractGeoJsonRoot.createGeoLocation(coordinates)
}
