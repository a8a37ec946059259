/*
 * Refreshes member state, then either clears the delegate's search result or emits
 * ShowForceClearDialog.
 */
package route.top

suspend fun TotalNaviTopViewModel.toggleOptimizeSearchContinuation() {
    if (memberStateUseCase.refreshMemberState().isPlusOrAbove()) {
        delegate.clearSearchResult()
    } else {
        eventChannel.emit(TotalNaviTopViewModel.UiEvent.ShowForceClearDialog)
    }
}
