/*
 * Emits the given sheet button action into refreshTrigger from a viewModelScope coroutine, so a
 * suspending emit does not block the caller.
 */
package app.maptop.around

import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.route.ui.maptop.sheet.around.MapTopBottomSheetAroundViewModel
import kotlinx.coroutines.launch

/**
 * 周辺情報のイベントを渡す
 */
fun MapTopBottomSheetAroundViewModel.emitEvent(event: MapTopBottomSheetAroundViewModel.SheetButtonAction) = viewModelScope.launch {
    refreshTrigger.emit(event)
}
