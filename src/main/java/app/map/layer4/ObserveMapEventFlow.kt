/*
 * Wraps an overlay-layer flow and passes a value on only if the view model's isEventPaused is
 * false when that value arrives; values that arrive while paused are dropped, not replayed after
 * resuming.
 */
package app.map.layer4

import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveMapEventFlow(
    private val overlayLayerType: Flow<MapOverlayLayerType>,
    private val layerViewModel: MapLayerViewModel
) : Flow<MapOverlayLayerType> {
    override suspend fun collect(collector: FlowCollector<MapOverlayLayerType>) {
        overlayLayerType.collect { value ->
            if (!layerViewModel.isEventPaused) {
                collector.emit(value)
            }
        }
    }
}
