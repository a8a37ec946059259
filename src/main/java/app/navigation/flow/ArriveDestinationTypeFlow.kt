/*
 * Keeps only RouteSuccess results from an untyped upstream and silently drops every other value.
 * The element type stays Any?, so consumers must cast before using route fields.
 */
package app.navigation.flow

import navi.guidance.GuidanceEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArriveDestinationTypeFlow(
    val upstream: Flow<Any?>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ArriveDestinationTypeCollector(collector))
    }

    class ArriveDestinationTypeCollector(
        val downstream: FlowCollector<Any?>,
    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // Null fails an is-check, so null upstream values are never forwarded.
            if (value is GuidanceEvent.RouteResult.RouteSuccess) {
                downstream.emit(value)
            }
        }
    }
}
