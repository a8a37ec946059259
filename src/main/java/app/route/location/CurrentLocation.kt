package app.route.location

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter

/**
 * A current-location point becomes a Location at the given position, keeping its name and stay
 * time; a Location named "現在地" is moved there keeping its other fields. Every other point is
 * returned as it is.
 */
fun RouteSearchPoiParameter.withCurrentLocation(location: NTGeoLocation): RouteSearchPoiParameter = when {
    this is RouteSearchPoiParameter.CurrentLocation -> RouteSearchPoiParameter.Location(
        name, location.latitude, location.longitude, stayTime, null,
        null, null, null, null, null, null,
    )
    this is RouteSearchPoiParameter.Location && name == "現在地" -> RouteSearchPoiParameter.Location(
        name, location.latitude, location.longitude, stayTime, advId,
        openTime, closeTime, areaId, buildingId, floorId, isZenrin,
    )
    else -> this
}
