/*
 * Turns every route-search state from the source into a Unit signal, one per upstream emission.
 */
package app.navigation.flow

import navi.guidance.NavigationRoutesState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RouteSearchFailedMapFlow(
    val source: Flow<NavigationRoutesState>,
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(RouteSearchFailedMapCollector(collector))
    }

    class RouteSearchFailedMapCollector(
        val collector: FlowCollector<Unit>,
    ) : FlowCollector<NavigationRoutesState> {

        override suspend fun emit(value: NavigationRoutesState) {
            // The state's contents are discarded, so downstream learns only that an emission
            // happened, not which routes it held.
            collector.emit(Unit)
        }
    }
}
