@file:JvmName("LegacySpotDatumKt")

package legacyspot

import com.elteren.sysazo.legacyapp.migration.database.route.legacy.LegacySpotParameter
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.render.ndk.NTNvDatumUtil

/**
 * Converts a legacy spot saved in the Tokyo datum to WGS84 in place. lat and lon hold integer
 * millisecond strings; a spot without both numbers is left as it is.
 */
fun prepareSpot(spot: LegacySpotParameter) {
    val latitude = spot.lat?.toIntOrNull() ?: return
    val longitude = spot.lon?.toIntOrNull() ?: return
    val wgs84 = NTNvDatumUtil.toWgs84(NTGeoLocation(latitude, longitude), false)
    spot.lat = wgs84.latitudeMillSec.toString()
    spot.lon = wgs84.longitudeMillSec.toString()
}
