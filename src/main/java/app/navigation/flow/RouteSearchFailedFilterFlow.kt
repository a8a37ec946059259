/*
 * Passes through only failed route-search states whose routes are tagged with the given key and
 * drops everything else. Each collection subscribes to the source with a collector holding the
 * same key.
 */
package app.navigation.flow

import app.datetime.DateTimeConverter
import navi.guidance.NavigationRoutesState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RouteSearchFailedFilterFlow(
    val source: Flow<NavigationRoutesState>,
    val key: DateTimeConverter,
) : Flow<NavigationRoutesState> {

    override suspend fun collect(collector: FlowCollector<NavigationRoutesState>) {
        source.collect(RouteSearchFailedFilterCollector(collector, key))
    }

    class RouteSearchFailedFilterCollector(
        val collector: FlowCollector<NavigationRoutesState>,
        val key: DateTimeConverter,
    ) : FlowCollector<NavigationRoutesState> {

        override suspend fun emit(value: NavigationRoutesState) {
            // The tag check runs first and the type check second; both must hold, so a failed
            // state with a different tag is dropped.
            if (value.navigationRoutes.tag == key &&
                value is NavigationRoutesState.FailedRoutesState
            ) {
                collector.emit(value)
            }
        }
    }
}
