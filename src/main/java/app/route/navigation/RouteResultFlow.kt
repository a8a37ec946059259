/*
 * Adapts a route flow by wrapping the downstream collector. Collecting this flow starts collecting
 * upstream, and each route is forwarded at once with false attached.
 */
package app.route.navigation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import navi.guidance.NavigationRoutes

/**
 * Pairs each [navi.guidance.NavigationRoutes] from the upstream flow with a `false` flag.
 */
class RouteResultFlow(private val upstream: Flow<NavigationRoutes>) : Flow<Pair<NavigationRoutes, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Pair<NavigationRoutes, Boolean>>) {
        upstream.collect(RouteResultFlowCollector(collector))
    }

    private class RouteResultFlowCollector(
        private val downstream: FlowCollector<Pair<NavigationRoutes, Boolean>>,
    ) : FlowCollector<NavigationRoutes> {
        /**
         * Nothing is buffered or filtered, so the order, count and completion of emissions match
         * upstream.
         */
        override suspend fun emit(value: NavigationRoutes) {
            downstream.emit(value to false)
        }
    }

}
