package app.trafficmodel

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadType
import com.sysazo.local.sysazo.network.request.RequestHeader

/**
 * One road's detailed traffic search: the road as picked on the list, the time the search is for
 * (a PickedTime header carries a date-time, otherwise the current state is asked for) and, where
 * known, a location near the road.
 */
data class TrafficRoadDetailRequest(
    val roadName: String,
    val roadType: RoadType?,
    val areaCode: String?,
    val roadId: String?,
    val header: RequestHeader,
    val location: NTGeoLocation?
)
