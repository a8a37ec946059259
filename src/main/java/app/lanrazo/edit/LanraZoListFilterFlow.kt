/*
 * Each collect subscribes to the upstream marker flow anew.
 */
package app.lanrazo.edit

import app.map4.MarkerData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Forwards upstream markers only while the list view model is initialized.
class LanraZoListFilterFlow(private val upstream:
                           Flow<MarkerData.PoiMarkerData>,
                           private val viewModel: LanraZoListViewModel) : Flow<MarkerData.PoiMarkerData> {
    override suspend fun collect(collector: FlowCollector<MarkerData.PoiMarkerData>) {
        upstream.collect(object :FlowCollector<MarkerData.PoiMarkerData>{
            override suspend fun emit(value: MarkerData.PoiMarkerData) {
                // The check runs per value, so markers that arrive before initialization are
                // dropped rather than held back.
                if (viewModel.isInitialized) {
                    collector.emit(value)
                }
            }
        })
    }
}
