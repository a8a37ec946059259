/*
 * Stores one detail request and, when invoked, passes it to the toll repository's data source
 * fetchTrafficRoadDetail, returning that call's result.
 */
package app.repository3

import app.trafficmodel.TrafficRoadDetailRequest

// 詳細渋滞一覧
class TrafficRoadDetailListFetch(
    private val repository: TollRepository,
    private val request: TrafficRoadDetailRequest
) {
    suspend operator fun invoke() = repository.dataSource.fetchTrafficRoadDetail(request)
}
