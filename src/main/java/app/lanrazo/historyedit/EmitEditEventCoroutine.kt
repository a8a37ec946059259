/*
 * Sends an event through the ViewModel's shared event flow, suspending as emit does.
 */
package app.lanrazo.historyedit

import app.lanrazo.historyedit.LanraZoHistoryEditViewModel.ViewModelEvent

@Suppress("NOTHING_TO_INLINE")
internal suspend inline infix fun LanraZoHistoryEditViewModel.emitEditEventCoroutine(event: ViewModelEvent) {
    eventChannel.emit(event)
}
