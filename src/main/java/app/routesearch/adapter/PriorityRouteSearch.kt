/*
 * Runs a single route search for one section and publishes its list of route states. A
 * RouteSearchCollector carrying the continuation is queued on the route search service, and run
 * suspends until that continuation is resumed.
 */
package app.routesearch.adapter

import app.route2.RouteIdAndPriority
import kotlinx.coroutines.suspendCancellableCoroutine
import app.datetime.DateTimeConverter
import navi.guidance.NavigationRouteSearchSection
import navi.guidance.NavigationRoutesState

class PriorityRouteSearch(
    private val adapter: RouteSearchHolder,
    private val request: NavigationRouteSearchSection,
    private val sections: List<RouteIdAndPriority>,
    private val searchConfig: DateTimeConverter,
    private val priorityFlag: Boolean?,
) {
    suspend fun run() {
        val routeSection = request.routeSection
        val summary = request.navigationRouteSummary

        // Cancelling the caller ends this wait, but the collector stays queued, because no
        // cancellation handler removes it.
        val holder = suspendCancellableCoroutine<List<NavigationRoutesState>> { continuation ->
            val collector = RouteSearchCollector(
                routeSection,
                summary.routeSectionParameter.isJapanDomestic,
                sections,
                continuation,
                searchConfig,
                summary,
                priorityFlag,
            )
            adapter.searchService.libraService.routeSearchService.add(collector)
        }

        adapter.pendingResults.emit(holder)
    }
}
