/*
 * Runs one route search per priority group in parallel and publishes all results together. Each
 * group becomes a RouteSearchRequest that holds its continuation and is queued on the route search
 * service, so each async block suspends until that continuation is resumed. awaitAll keeps the
 * results in routeGroups order.
 */
package app.routesearch.adapter

import app.route.search.RouteTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.suspendCancellableCoroutine
import app.datetime.DateTimeConverter
import navi.guidance.NavigationRouteSearchSection
import navi.guidance.NavigationRoutesState

class GroupedRouteSearch(
    private val routeGroups: List<Pair<String, List<NavigationRouteSearchSection>>>,
    private val adapter: RouteSearchHolder,
    private val searchConfig: DateTimeConverter,
) {
    suspend fun CoroutineScope.run() {
        val results = routeGroups.map { (priority, group) ->
            async {
                suspendCancellableCoroutine<NavigationRoutesState> { continuation ->
                    val routeSections = group.map { it.routeSection }
                    val summaries = group.map { it.navigationRouteSummary }

                    val routeTask: RouteTask = RouteSearchRequest(
                        routeSections,
                        priority,
                        searchConfig,
                        summaries,
                        adapter,
                        continuation,
                    )
                    routeTask.payload = searchConfig

                    adapter.searchService.libraService.routeSearchService.add(routeTask)
                }
            }
        }.awaitAll()

        // Emission happens only after every group has finished; an empty routeGroups emits an
        // empty list.
        adapter.pendingResults.emit(results)
    }
}
