/*
 * Implements area search by sending the road type's enum name, the keyword, an optional formatted
 * time and optional coordinates to the area API. The call runs inside safeApiCallItems, so the
 * outcome comes back as a CallResult list.
 */
package app.traffic2

import app.api.safeApiCallItems
import app.dateformat.DateFormatPattern
import app.map.layer.CommonUtils
import com.sysazo.local.sysazo.network.request.RequestHeader
import app.result.CallResult
import app.traffic3.TrafficSearchAreaRepository
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadType
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficSearchArea

class TrafficAreaRemoteDataSource(
    val api: TrafficAreaApi
) : TrafficSearchAreaRepository {

    override suspend fun searchTrafficAreas(
        roadType: RoadType,
        keyword: String,
        header: RequestHeader,
        location: NTGeoLocation?
    ): CallResult<List<TrafficSearchArea>> {
        return safeApiCallItems {
            val type = roadType.name
            // Only a PickedTime header carries a time; any other header, or a null dateTime,
            // leaves dateTime null, so the API gets no time.
            val dateTime =
                ((header as? RequestHeader.PickedTime)?.dateTime)?.let {
                    CommonUtils.formatDateTime(
                        it,
                        DateFormatPattern.yyyyMMdd_hyphen_T_HHmmss_colon
                    )
                }

            api.searchAreas(
                type,
                keyword,
                dateTime,
                location?.latitude,
                location?.longitude
            )
        }
    }
}
