/*
 * Narrows a stream of route results to those whose reason equals 1005. Collecting wraps the
 * caller's collector in a nested collector and hands it to the upstream, so each value is checked
 * as it arrives, with no buffering or shared state.
 */
package app.navigation.flow

import navi.guidance.GuidanceEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArriveDestinationFilterFlow(
    val upstream: Flow<GuidanceEvent.RouteResult.RouteSuccess>,
) : Flow<GuidanceEvent.RouteResult.RouteSuccess> {

    override suspend fun collect(collector: FlowCollector<GuidanceEvent.RouteResult.RouteSuccess>) {
        // A new wrapper is built on every collect call, so concurrent collectors never share a
        // filter instance.
        upstream.collect(ArriveDestinationFilterCollector(collector))
    }

    class ArriveDestinationFilterCollector(
        val downstream: FlowCollector<GuidanceEvent.RouteResult.RouteSuccess>,
    ) : FlowCollector<GuidanceEvent.RouteResult.RouteSuccess> {

        override suspend fun emit(value: GuidanceEvent.RouteResult.RouteSuccess) {
            // only results with reason code 1005 are passed on
            if (value.reason == 1005) {
                downstream.emit(value)
            }
        }
    }
}
