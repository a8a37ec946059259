/*
 * Takes a collector and a route-search state, in the shape of a transform lambda. For a completed
 * search it emits one map from each section's index to that section; for any other state it emits
 * nothing.
 */
package app.navigation.flow

import navi.guidance.NavigationRoute
import navi.guidance.NavigationRoutesState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

class RouteSearchCompleteFlatMapLatest {

    suspend operator fun invoke(
        flow: FlowCollector<Map<Int, NavigationRoute>>,
        value: NavigationRoutesState,
    ) {
        // Completed searches emit their sections keyed by position; other states emit nothing
        flow.emitAll(
            if (value is NavigationRoutesState.CompletedRoutesState) {
                // Keys follow section order, so three sections give keys 0, 1 and 2; an empty
                // section list emits an empty map.
                flowOf(value.navigationRoutes.sections
                    .mapIndexed { index, section -> index to section }
                    .toMap()
                )
            } else {
                emptyFlow()
            }
        )
    }
}
