package app.navigation.flow

import guidance.GuidanceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OppositeDirectionFlow(
    private val directionFlow: Flow<GuidanceState.DirectionState>,
) : Flow<Unit> {
    /**
     * Emits one Unit for every upstream direction value, repeats included, and discards the value
     * itself.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) = directionFlow.collect(
        collector = object : FlowCollector<GuidanceState.DirectionState> {
            override suspend fun emit(value: GuidanceState.DirectionState) {
                collector.emit(Unit)
            }
        },
    )
}
