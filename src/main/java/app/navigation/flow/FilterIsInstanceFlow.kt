/*
 * Forwards only the upstream values whose runtime type is GuidanceEvent.FloorResult.FloorSuccess
 * and silently drops everything else, including null.
 */
package app.navigation.flow

import navi.guidance.GuidanceEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the upstream values that are FloorSuccess.
 */
class FilterIsInstanceFlow(
    private val dataupstream: Flow<Any?>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) = dataupstream.collect(
        collector = FilterIsInstanceCollector(collector),
    )

    class FilterIsInstanceCollector(
        private val collector: FlowCollector<Any?>,
    ) : FlowCollector<Any?> {
        // Matching values are passed on unchanged, but their static type stays Any?, so collectors
        // must cast them again.
        override suspend fun emit(value: Any?) {
            when (value) {
                is GuidanceEvent.FloorResult.FloorSuccess -> collector.emit(value)
                else -> Unit // do nothing
            }
        }
    }
}
