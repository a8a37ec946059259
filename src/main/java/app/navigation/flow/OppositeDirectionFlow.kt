/*
 * Turns every DirectionState from the upstream into a Unit signal. Collectors learn only that a
 * state arrived, not which one, because every value produces exactly one emission.
 */
package app.navigation.flow

import navi.guidance.DirectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OppositeDirectionFlow(
    private val directionFlow: Flow<DirectionState>,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) = directionFlow.collect(
        collector = object : FlowCollector<DirectionState> {
            override suspend fun emit(value: DirectionState) {
                collector.emit(Unit)
            }
        },
    )
}
