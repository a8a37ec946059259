/*
 * Wraps a Unit flow so that each upstream value passes through a collector. At emit time, the
 * collector compares the detail view model's current position with the page's route index. Values
 * are forwarded only on a match, and all other values are dropped.
 */
package app.route.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes upstream values on only while this page's route is the selected one.
class RouteIndexFilteredFlow(
    private val upstream: Flow<Unit>,
    private val viewModel: RouteDetailPageFragment,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(
            RouteIndexFilteredCollector(collector, viewModel)
        )
    }

    private inner class RouteIndexFilteredCollector<T>(
        private val collector: FlowCollector<T>,
        private val viewModel: RouteDetailPageFragment,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // For example, position 2 with routeIndex 2 forwards the value, while position 1 drops
            // it. A page switch affects the next value.
            if (viewModel.getDetailViewModel().currentPosition.value == viewModel.input.routeIndex) {
                collector.emit(value)
            }
        }
    }
}
