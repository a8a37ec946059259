/*
 * Captures the road type, an optional area code, a request header and an optional location at
 * construction. When invoked, it passes all four unchanged to the data source's searchTrafficAreas
 * and returns that result.
 */
package app.repository3

import com.sysazo.local.sysazo.network.request.RequestHeader
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadType

// 渋滞エリア情報取得
class TrafficAreaFetch(
    private val repository: RoadTrafficRepository,
    private val roadType: RoadType,
    private val areaCode: String?,
    private val request: RequestHeader,
    private val location: NTGeoLocation?
) {
    /**
     * A null area code or location is forwarded as is, because this class supplies no defaults.
     */
    suspend operator fun invoke() = repository.dataSource.searchTrafficAreas(roadType, areaCode, request, location)
}
