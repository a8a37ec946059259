/*
 * Deletes the selected areas on the repository's scope. It then emits refreshEvents if every
 * loaded area was selected, and selectAreaEvents otherwise.
 */
package app.selvonex.areaedit

import com.sysazo.local.sysazo.route.ui.selvonex.areaedit.SelvoNexAreaEditViewModel
import kotlinx.coroutines.withContext

/**
 * 選択したエリアのデータを削除する
 */
suspend fun SelvoNexAreaEditViewModel.deleteSelvoNexData() {
    val repository = this.selvoNexUseCase.repository
    withContext(repository.scope) {
        repository.deleteSelvoNexAreaData(selectedAreas)
    }
    // With no loaded value the size falls back to -1, which never equals a list size, so
    // selectAreaEvents fires.
    if (areaDataLiveData.value?.size ?: -1 == selectedAreas.size) {
        // 全エリアが削除対象だった場合
        refreshEvents.emit(Unit)
    } else {
        selectAreaEvents.emit(Unit)
    }
}
