/*
 * Emits the ViewAction.Default value into the view model's _eventFlow when called.
 */
package route.top

private suspend fun ValdeVanAndHistoryEditViewModel.showDeleteDialogContinuation() {
    _eventFlow.emit(ValdeVanAndHistoryEditViewModel.ViewAction.Default)
}
