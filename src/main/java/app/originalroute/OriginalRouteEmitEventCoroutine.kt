/*
 * Forwards the given induction dialog event, unchanged, to the view model's event channel.
 */
package app.originalroute

/**
 * オリジナルルート誘導ダイアログイベント通知
 */
suspend fun OriginalRouteEmitEventCoroutine(viewModel: OriginalRouteInductionDialogViewModel, event: OriginalRouteInductionDialogViewModel.Event) {
    viewModel.eventChannel.emit(event)
}
