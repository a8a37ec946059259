/*
 * Filters a Unit flow by running every upstream emission through a check. At each emission, the
 * check compares the page's route index with the detail view model's current position, and the
 * value reaches the downstream collector only if they are equal.
 */
package app.route.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes upstream values on only while this page's route is the selected one.
class SecondRouteIndexFilteredFlow(
    private val upstream: Flow<Unit>,
    private val viewModel: RouteDetailPageFragment,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(
            SecondRouteIndexFilteredCollector(collector, viewModel)
        )
    }

    private inner class SecondRouteIndexFilteredCollector<T>(
        private val collector: FlowCollector<T>,
        private val viewModel: RouteDetailPageFragment,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The check runs on every value, not once per collection. Index 0 against position 0
            // emits, and index 0 against position 3 skips.
            if (viewModel.getDetailViewModel().currentPosition.value == viewModel.input.routeIndex) {
                collector.emit(value)
            }
        }
    }
}
