/*
 * Re-emits an upstream selection only when the detail view model's currentPosition equals this
 * fragment's routeIndex as the value arrives. Values that do not match are dropped, not buffered.
 */
package app.route.detail

import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the selections made while this page's route is the current one
internal class FilteredTrainChargeSelectionFlow(
    private val upstream: Flow<TrainChargeSelection>,
    private val fragment: RouteDetailPageFragment,
) : Flow<TrainChargeSelection> {
    override suspend fun collect(collector: FlowCollector<TrainChargeSelection>) {
        upstream.collect(object : FlowCollector<TrainChargeSelection> {
            private val downstream = collector

            override suspend fun emit(value: TrainChargeSelection) {
                // The position is read for each value, not once at collect time, so the check
                // follows page changes during a single collection.
                val currentRouteIndex = fragment.getDetailViewModel().currentPosition.value
                if (currentRouteIndex == fragment.input.routeIndex) {
                    downstream.emit(value)
                }
            }
        })
    }
}
