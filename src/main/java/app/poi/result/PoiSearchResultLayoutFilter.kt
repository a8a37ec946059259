/*
 * Filters a layout-mode flow so collectors see only CARD values, and only those emitted while the
 * given list fragment is resumed. Each collect call subscribes to the upstream flow through a
 * fresh LayoutModeCardFilter, which checks the fragment state at every emission. Values that are
 * dropped are neither buffered nor replayed later.
 */
package app.poi.result

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PoiSearchResultLayoutFilter(
    private val upstream: Flow<PoiSearchResultLayoutMode>,
    private val fragment: PoiSearchResultListFragment,
) : Flow<PoiSearchResultLayoutMode> {

    override suspend fun collect(collector: FlowCollector<PoiSearchResultLayoutMode>) {
        upstream.collect(LayoutModeCardFilter(collector, fragment))
    }

    // Passes on only the CARD mode, and only while the fragment is resumed.
    class LayoutModeCardFilter(
        private val collector: FlowCollector<PoiSearchResultLayoutMode>,
        private val fragment: PoiSearchResultListFragment
    ) : FlowCollector<PoiSearchResultLayoutMode> {

        override suspend fun emit(value: PoiSearchResultLayoutMode) {
            if (fragment.isResumed && value == PoiSearchResultLayoutMode.CARD) {
                collector.emit(value)
            }
        }

    }

}
