/*
 * Turns a flow of UpdateTextGuidance events into a flow of their description strings, skipping
 * events whose description is null.
 */
package navigation.notification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import navi.guidance.GuidanceEvent

/**
 * nullを除外するFlow
 */
internal class NotNullTextFlow(
    private val upstream: Flow<GuidanceEvent.UpdateTextGuidance>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect starts its own upstream collection.
        upstream.collect(NotNullTextCollector(collector))
    }

    /**
     * データが変化した時に呼ばれる処理
     */
    private class NotNullTextCollector(
        private val downstream: FlowCollector<String>
    ) : FlowCollector<GuidanceEvent.UpdateTextGuidance> {
        /**
         * A null description returns early, so downstream only sees non-null strings; empty
         * strings still pass through.
         */
        override suspend fun emit(value: GuidanceEvent.UpdateTextGuidance) {
            // nullが通知された場合、データが流れないようにする
            val description = value.description ?: return
            downstream.emit(description)
        }
    }
}
