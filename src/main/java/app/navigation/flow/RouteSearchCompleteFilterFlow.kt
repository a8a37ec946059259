/*
 * Wraps a flow of route sets so that collectors receive only fully resolved ones. Collecting
 * delegates to the source through a filtering collector, so each collection subscribes to the
 * source again and nothing is buffered or shared.
 */
package app.navigation.flow

import navi.guidance.NavigationRoutes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RouteSearchCompleteFilterFlow(
    val source: Flow<NavigationRoutes>,
) : Flow<NavigationRoutes> {

    override suspend fun collect(collector: FlowCollector<NavigationRoutes>) {
        source.collect(RouteSearchCompleteFilterCollector(collector))
    }

    class RouteSearchCompleteFilterCollector(
        val collector: FlowCollector<NavigationRoutes>,
    ) : FlowCollector<NavigationRoutes> {

        /**
         * A route set with no sections passes, because all is true on an empty list.
         */
        override suspend fun emit(value: NavigationRoutes) {
            // Passes only routes whose every section already has a guidance route
            if (value.sections.all { it.guidanceRoute != null }) {
                collector.emit(value)
            }
        }
    }
}
