/*
 * Holds a Gson-mapped coordinate whose lat and lon may each be missing, and builds a geo location
 * from it.
 */
package com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse

import com.google.gson.annotations.SerializedName
import com.sysazo.components.common.location.NTGeoLocation

/**
 * Location情報
 * @param lat 緯度
 * @param lon 経度
 */
internal data class NTCherryBlossomMainLocation(
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lon")
    val lon: Double?,
) {
    fun createGeoLocation(): NTGeoLocation? {
        // If either lat or lon is null the result is null, so callers must handle it.
        return if (lat != null && lon != null) NTGeoLocation(lat, lon) else null
    }
}
