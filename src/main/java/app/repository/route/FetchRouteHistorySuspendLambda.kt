/*
 * Reads the current search condition, merges the history's condition parameter and search mode
 * into it, then wraps the stored routes, the merged condition, the search mode and the
 * unused-section info in a history response.
 */
package app.repository.route

import com.sysazo.local.sysazo.domainmodel.route.RouteResponse
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryResponse

// Turns a stored route history into a response with its search condition rebuilt
internal suspend fun RouteSearchRepositoryImpl.fetchRouteHistory(
    routeHistory: RouteHistoryResponse
): RouteResponse.History {
    val searchCondition = routeSearchConditionDataSource.getSearchCondition()
    return RouteResponse.History(
        routeHistory.routes,
        with(RouteSearchRepositoryImpl) {
            searchCondition.mergeCondition(routeHistory.conditionParameter, routeHistory.searchMode)
        },
        routeHistory.searchMode,
        routeHistory.unUseSectionInfo,
    )
}
