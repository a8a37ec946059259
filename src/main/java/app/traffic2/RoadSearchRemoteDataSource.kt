/*
 * Implements TrafficRoadRepository by passing the keyword unchanged to the road search API, with
 * safeApiCallItems giving back a CallResult list.
 */
package app.traffic2

import app.api.safeApiCallItems
import app.traffic3.TrafficRoadRepository
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficRoadInfo

class RoadSearchRemoteDataSource(
    val api: TrafficRoadApi
) : TrafficRoadRepository {

    override suspend fun fetchTrafficRoads(keyword: String): CallResult<List<TrafficRoadInfo>> {
        return safeApiCallItems { api.searchRoads(keyword) }
    }
}
