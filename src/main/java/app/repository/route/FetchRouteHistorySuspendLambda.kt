package app.repository.route

import com.sysazo.local.sysazo.domainmodel.route.RouteResponse
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryResponse

// Turns a stored route history into a response with its search condition rebuilt
private suspend fun RouteSearchRepositoryImpl.fetchRouteHistory(
    routeHistory: RouteHistoryResponse
): RouteResponse.History {
    // Reads the current stored search condition, not a copy saved with the history entry; only the
    // condition parameter and mode come from history.
    val searchCondition = searchConditionDataSource.getSearchCondition()
    return RouteResponse.History(
        routeHistory.route,
        RouteSearchRepositoryImpl.buildCondition(
            searchCondition = searchCondition,
            searchConditionParameter = routeHistory.conditionParameter,
            routeSearchMode = routeHistory.routeSearchMode
        ),
        routeHistory.routeSearchMode,
        routeHistory.detail,
    )
}
