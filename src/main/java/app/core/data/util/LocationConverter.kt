package app.core.data.util

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.common.location.NTLocationUtil

/**
 * Converts coordinates stored by older versions (Tokyo datum, milliseconds of arc) to the world
 * datum (WGS84) the app uses now.
 */
object LocationConverter {

    @JvmStatic
    fun toGeoLocation(lat: Int, lon: Int): NTGeoLocation =
        NTLocationUtil.changedLocationWGS(NTGeoLocation(lat, lon))
}
