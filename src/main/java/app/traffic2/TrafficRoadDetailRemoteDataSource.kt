/*
 * Fetches road detail entries by unpacking a TrafficRoadDetailRequest into the detail API's query
 * arguments inside safeApiCallItems, which gives back a CallResult list.
 */
package app.traffic2

import app.api.safeApiCallItems
import app.dateformat.DateFormatPattern
import app.map.layer.CommonUtils
import com.sysazo.local.sysazo.network.request.RequestHeader
import app.trafficmodel.TrafficRoadDetailRequest
import app.result.CallResult
import app.traffic3.TrafficRoadDetailRepository
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficRoadDetailInfo

class TrafficRoadDetailRemoteDataSource(
    val api: TrafficRoadDetailApi
) : TrafficRoadDetailRepository {

    override suspend fun fetchTrafficRoadDetail(
        request: TrafficRoadDetailRequest
    ): CallResult<List<TrafficRoadDetailInfo>> {
        return safeApiCallItems {
            val type = request.roadType?.name
            // Road type, time and coordinates are optional: a null roadType or location sends
            // nulls, and only a PickedTime header with a dateTime adds the formatted time.
            val dateTime = (request.header as? RequestHeader.PickedTime)?.dateTime?.let {
                CommonUtils.formatDateTime(it, DateFormatPattern.yyyyMMdd_hyphen_T_HHmmss_colon)
            }
            api.searchRoadDetails(
                type,
                request.roadId,
                request.roadName,
                dateTime,
                request.areaCode,
                request.location?.latitude,
                request.location?.longitude,
            )
        }
    }
}
