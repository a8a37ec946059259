/*
 * Wraps a flow of layout modes so that collectors receive only the LIST value and every other mode
 * is dropped. Collecting it collects the upstream through a collector that forwards matching
 * values, so each collection starts the upstream again.
 */
package app.poi.result

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListModeFilterFlow(
    private val upstream: Flow<PoiSearchResultLayoutMode>,
) : Flow<PoiSearchResultLayoutMode> {
    override suspend fun collect(collector: FlowCollector<PoiSearchResultLayoutMode>) {
        upstream.collect(
            ListModeFilterCollector(collector),
        )
    }

    // Passes on only the list layout mode.
    class ListModeFilterCollector<T>(
        private val downstream: FlowCollector<T>,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // A plain equality check with no deduplication, so repeated LIST values each pass
            // through.
            if (value == PoiSearchResultLayoutMode.LIST) {
                downstream.emit(value)
            }
        }
    }
}
