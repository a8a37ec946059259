/*
 * Forwards only DirectionState.LockedState values from an untyped upstream, null included among
 * what is dropped. Each collect call builds its own nested collector, and the element type stays
 * Any?.
 */
package app.navigation.flow

import navi.guidance.DirectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OppositeDirectionTypeFlow(
    val upstream: Flow<Any?>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(OppositeDirectionTypeCollector(collector))
    }

    class OppositeDirectionTypeCollector(
        val downstream: FlowCollector<Any?>,
    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            if (value is DirectionState.LockedState) {
                // Emission suspends until downstream finishes, so upstream order is kept.
                downstream.emit(value)
            }
        }
    }
}
