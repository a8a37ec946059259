/*
 * Converts each list of route-search states into the list of their routes. It keeps only routes
 * tagged with the given key whose every section has a guidance route. Every upstream list yields
 * exactly one emission, even when filtering leaves it empty.
 */
package app.navigation.flow

import app.datetime.DateTimeConverter
import navi.guidance.NavigationRoutes
import navi.guidance.NavigationRoutesState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RouteSearchListCompleteMapFlow(
    val source: Flow<List<NavigationRoutesState>>,
    val key: DateTimeConverter,
) : Flow<List<NavigationRoutes>> {

    override suspend fun collect(collector: FlowCollector<List<NavigationRoutes>>) {
        source.collect(RouteSearchListCompleteMapCollector(collector, key))
    }

    class RouteSearchListCompleteMapCollector(
        val collector: FlowCollector<List<NavigationRoutes>>,
        val routeSearchKey: DateTimeConverter,
    ) : FlowCollector<List<NavigationRoutesState>> {

        override suspend fun emit(value: List<NavigationRoutesState>) {
            val filtered = value.map { it.navigationRoutes }
                .filter {
                    // The inner it shadows the route and refers to a section; a route with no
                    // sections passes the all check.
                    it.tag == routeSearchKey && it.sections.all { it.guidanceRoute != null }
                }
            collector.emit(filtered)
        }
    }
}
