/*
 * Emits Unit on _mapActionFlow when the current-location button is pressed.
 */
package app.map.ui

import com.sysazo.local.sysazo.map.parts.MapPartsViewModel

/**
 * 現在地ボタン押下時のJob
 */
internal suspend fun MapPartsViewModel.CurrentLocationJob() {
    _mapActionFlow.emit(Unit)
}
