/*
 * Launches the pin update in viewModelScope; the new state comes only from the passed bookmark's
 * isPinned, not from stored data.
 */
package app.route.bookmark

import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.route.ui.top.bookmark.ValdeVanViewModel
import kotlinx.coroutines.launch
import valdevan.ValdeVan

fun ValdeVanViewModel.switchPin(
    bookmark: ValdeVan
) = viewModelScope.launch {
    // ピン留め状態を反転して保存する
    valdeVanUseCase.switchPin(bookmark.id, !bookmark.isPinned)
}
