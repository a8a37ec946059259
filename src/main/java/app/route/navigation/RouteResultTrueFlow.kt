/*
 * Adapter that re-emits each upstream route, in order, paired with true. Collection, completion
 * and errors all come straight from the upstream flow.
 */
package app.route.navigation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import navi.guidance.NavigationRoutes

class RouteResultTrueFlow(private val upstream: Flow<NavigationRoutes>) : Flow<Pair<NavigationRoutes, Boolean>> {
    /**
     * Each collection of this flow starts a fresh collection of upstream.
     */
    override suspend fun collect(collector: FlowCollector<Pair<NavigationRoutes, Boolean>>) {
        upstream.collect(RouteResultTrueFlowCollector(collector))
    }

    private class RouteResultTrueFlowCollector(
        private val downstream: FlowCollector<Pair<NavigationRoutes, Boolean>>,
    ) : FlowCollector<NavigationRoutes> {
        override suspend fun emit(value: NavigationRoutes) {
            downstream.emit(value to true)
        }
    }
}
