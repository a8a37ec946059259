package app.routesearch.adapter

import app.route.search.RouteTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.suspendCancellableCoroutine
import navi.guidance.NavigationRouteSectionSection
import searchoption.DateTimeConverter

class GroupedRouteSearch(
    private val routeGroups: List<Pair<String, List<NavigationRouteSectionSection>>>,
    private val adapter: RouteSearchAdapter,
    private val searchConfig: DateTimeConverter,
) {
    suspend fun CoroutineScope.run() {
        // Each group is searched concurrently. awaitAll keeps routeGroups order, and one failed
        // group fails the whole call.
        val results = routeGroups.map { (priority, group) ->
            async {
                suspendCancellableCoroutine { continuation ->
                    val routeSections = group.map { it.routeSection }
                    val summaries = group.map { it.navigationRouteSummary }

                    val routeTask: RouteTask = GroupRouteSearchCollector(
                        sections = routeSections,
                        priorityName = priority,
                        searchConfig = searchConfig,
                        summaries = summaries,
                        adapter = adapter,
                        continuation = continuation,
                    )
                    routeTask.config = searchConfig

                    adapter.searchService.getClient().getRouteSearch().submit(routeTask)
                }
            }
        }.awaitAll()

        // Emits once, after every group finishes. An empty routeGroups emits an empty list.
        adapter.pendingResults.emit(results)
    }
}
