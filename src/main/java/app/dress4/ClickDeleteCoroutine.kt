/*
 * Sends a Dismissal action through the edit view model's event channel and deletes nothing itself.
 */
package app.dress4

import com.sysazo.local.sysazo.dress.ui.manage.DressEditViewModel

/**
 * 削除ボタンタップ
 */
suspend fun clickDeleteCoroutine(viewModel: DressEditViewModel) {
    viewModel.eventChannel.emit(DressEditViewModel.DressAction.Dismissal)
}
