package com.sysazo.local.sysazo.transportation.ui.timetable.originalroute

import app.originalroute2.OriginalRouteDataSource
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRoute

/**
 * Gives the timetable top screen its view of the member's original routes.
 */
class OriginalRouteRepositoryHolder(dataSource: OriginalRouteDataSource) {

    val originalRouteRepository = OriginalRouteRepository(dataSource)

    class OriginalRouteRepository(private val dataSource: OriginalRouteDataSource) {

        /**
         * Reads the first page from the server and keeps at most [limit] routes, in the server's
         * order.
         */
        suspend fun fetchOriginalRoute(limit: Int): CallResult<List<OriginalRoute>> =
            when (val result = dataSource.fetchOriginalRoutes(null)) {
                is CallResult.Success -> CallResult.Success(result.data.take(limit))
                is CallResult.Failure -> result
            }
    }
}
