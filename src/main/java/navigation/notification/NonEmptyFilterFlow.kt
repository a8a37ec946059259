/*
 * Wraps a string flow so that collecting it forwards every upstream value to the downstream
 * collector except empty strings.
 */
package navigation.notification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 空文字を除外するFlow
 */
internal class NonEmptyFilterFlow(
    private val upstream: Flow<String>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect starts its own upstream collection through a new filtering collector.
        upstream.collect(NonEmptyFilterCollector(collector))
    }

    /**
     * データが変化した時に呼ばれる処理
     */
    private class NonEmptyFilterCollector(
        private val downstream: FlowCollector<String>
    ) : FlowCollector<String> by downstream {
        /**
         * For example, "" is dropped while " " is forwarded, because only length zero counts as
         * empty.
         */
        override suspend fun emit(value: String) {
            // 空の文字が渡された場合、データが流れないようにする
            if (value.isNotEmpty())
                downstream.emit(value)
        }
    }
}
