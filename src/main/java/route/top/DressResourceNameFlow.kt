/*
 * Maps each upstream dress state to its navi setting icon color, emitting null when the state has
 * no resource, one downstream emission per upstream value.
 */
package route.top

import dress.DressState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DressResourceNameFlow(
    private val upstream: Flow<DressState>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(DressResourceNameCollector(collector))
    }

    private class DressResourceNameCollector(
        private val downstream: FlowCollector<String?>
    ) : FlowCollector<DressState> {
        override suspend fun emit(value: DressState) {
            downstream.emit(value.resource?.naviSettingIconColor)
        }
    }
}
