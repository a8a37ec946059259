/*
 * Emits Unit to showMoveRecordEvents so collectors observe the click.
 */
package app.map.control

import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel

suspend fun MapPartsOperationViewModel.onShowMoveRecordClick() = showMoveRecordEvents.emit(Unit)
