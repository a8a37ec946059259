/*
 * Forwards lists of route sets from the source only when they are non-empty. Each collection
 * delegates to the source through a wrapping collector.
 */
package app.navigation.flow

import navi.guidance.NavigationRoutes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RouteSearchListCompleteFilterFlow(
    val source: Flow<List<NavigationRoutes>>,
) : Flow<List<NavigationRoutes>> {

    override suspend fun collect(collector: FlowCollector<List<NavigationRoutes>>) {
        source.collect(RouteSearchListCompleteFilterCollector(collector))
    }

    class RouteSearchListCompleteFilterCollector(
        val collector: FlowCollector<List<NavigationRoutes>>,
    ) : FlowCollector<List<NavigationRoutes>> {

        override suspend fun emit(value: List<NavigationRoutes>) {
            // any() without a predicate is true for any non-empty list, so an empty list is
            // dropped and a one-element list passes.
            if (value.any()) {
                collector.emit(value)
            }
        }
    }
}
