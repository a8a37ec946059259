/*
 * Emits the delete-button event into the memo image dialog view model's event flow, so whoever
 * collects it can react.
 */
package app.originalroute

import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditMemoImageDialogViewModel

/**
 * 削除ボタン押下
 */
suspend fun OriginalRouteDeleteButtonClickCoroutine(viewModel: OriginalRouteEditMemoImageDialogViewModel) {
    viewModel.eventFlow.emit(OriginalRouteEditMemoImageDialogViewModel.Event.DeleteButtonClick)
}
