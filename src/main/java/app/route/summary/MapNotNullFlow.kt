/*
 * Turns a flow of page UI models into a flow of their current location names, collecting upstream
 * anew for each collector.
 */
package app.route.summary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapNotNullFlow(private val upstream: Flow<RouteSummaryPageUiModel>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(object : FlowCollector<RouteSummaryPageUiModel> {
            override suspend fun emit(value: RouteSummaryPageUiModel) {
                // Models with a null name emit nothing, so downstream sees only non-null names, in
                // upstream order.
                value.currentLocationName?.let {
                    collector.emit(it)
                }
            }
        })
    }
}
