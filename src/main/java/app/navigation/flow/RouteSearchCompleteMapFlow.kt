/*
 * Maps each route-search state from the source to the routes it carries, with no filtering. Every
 * state, completed or not, produces exactly one emission, and each collection subscribes to the
 * source again.
 */
package app.navigation.flow

import navi.guidance.NavigationRoutes
import navi.guidance.NavigationRoutesState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RouteSearchCompleteMapFlow(
    val source: Flow<NavigationRoutesState>,
) : Flow<NavigationRoutes> {

    override suspend fun collect(collector: FlowCollector<NavigationRoutes>) {
        source.collect(RouteSearchCompleteMapCollector(collector))
    }

    class RouteSearchCompleteMapCollector(
        val collector: FlowCollector<NavigationRoutes>,
    ) : FlowCollector<NavigationRoutesState> {

        override suspend fun emit(value: NavigationRoutesState) {
            collector.emit(value.navigationRoutes)
        }
    }
}
