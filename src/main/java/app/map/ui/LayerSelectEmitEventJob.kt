/*
 * Forwards a layer sheet effect to layerEvents; the call suspends while emit does.
 */
package app.map.ui

import com.sysazo.local.sysazo.map.parts.LayerSelectSheetViewModel

internal suspend fun LayerSelectSheetViewModel.LayerSelectEmitEventJob(it: LayerSelectSheetViewModel.Effect) {
                                layerEvents.emit(it)
}
