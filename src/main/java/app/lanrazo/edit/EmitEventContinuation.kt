/*
 * Emits an event to the edit view model's shared event flow.
 */
package app.lanrazo.edit

internal suspend fun LanraZoListEditViewModel.emit(event: LanraZoListEditViewModel.Event) {
    eventFlow.emit(event)
}
