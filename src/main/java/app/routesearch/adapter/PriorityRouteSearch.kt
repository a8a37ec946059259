package app.routesearch.adapter

import app.route2.RouteIdAndPriority
import kotlinx.coroutines.suspendCancellableCoroutine
import navi.guidance.NavigationRouteSectionSection
import searchoption.DateTimeConverter

class PriorityRouteSearch(
    private val adapter: RouteSearchAdapter,
    private val request: NavigationRouteSectionSection,
    private val sections: List<RouteIdAndPriority>,
    private val searchConfig: DateTimeConverter,
    private val priorityFlag: Boolean?,
) {
    suspend fun run() {
        val routeSection = request.routeSection
        val summary = request.navigationRouteSummary

        // Suspends until the collector resumes this continuation with the result holder.
        val holder = suspendCancellableCoroutine { continuation ->
            val collector = RouteSearchCollector(
                section = routeSection,
                useFlag = summary.routeSectionParameter.isUseFlag,
                sections = sections,
                continuation = continuation,
                searchConfig = searchConfig,
                holder = summary,
                priorityFlag = priorityFlag,
            )
            adapter.searchService.getClient().getRouteSearch().submit(collector)
        }

        // Runs only after the search completes. If cancelled while waiting, nothing is emitted.
        adapter.pendingResults.emit(holder)
    }
}
