/*
 * Emits the close-button event into the memo image dialog view model's event flow, so whoever
 * collects it can react.
 */
package app.originalroute

import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditMemoImageDialogViewModel

/**
 * 閉じるボタン押下
 */
suspend fun OriginalRouteCloseButtonClickCoroutine(viewModel: OriginalRouteEditMemoImageDialogViewModel) {
    viewModel.eventFlow.emit(OriginalRouteEditMemoImageDialogViewModel.Event.CloseButtonClick)
}
