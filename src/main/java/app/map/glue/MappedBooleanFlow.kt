/*
 * Presents a numeric flow as a Boolean flow. Each collect starts an upstream collect through a
 * wrapping collector that forwards one Boolean per number.
 */
package app.map.glue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 数値フローをBooleanに変換したものを返す。
 */
internal class MappedBooleanFlow(
    private val upstream: Flow<Number>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MappedBooleanFlowCollector(collector))
    }

    private class MappedBooleanFlowCollector<T : Number>(
        private val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Going through toFloat means a Double such as 1e-50 rounds to 0f and gives false,
            // while NaN gives true.
            val boolean = value.toFloat() != 0f
            downstream.emit(boolean)
        }
    }
}
