/*
 * Asks for the folder-list edit screen by emitting Unit into mutableEvents.
 */
package app.lanrazo.historyedit

/**
 * フォルダリストの編集画面
 */
suspend fun LanraZoHistoryViewModel.emitShowFolderListEditCoroutine() {
    mutableEvents.emit(Unit)
}
