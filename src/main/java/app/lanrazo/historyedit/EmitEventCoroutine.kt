/*
 * Sends the given event to the view model by emitting it into mutableFolderList.
 */
package app.lanrazo.historyedit

/**
 * イベントを発行する
 */
suspend fun LanraZoHistoryViewModel.emitEventCoroutine(event: LanraZoHistoryViewModel.LanraZoHistoryEvent) {
    mutableFolderList.emit(event)
}
