/*
 * Pushes the given Action into eventChannel for the view model's collectors.
 */
package talratec.setting.ui

internal suspend fun NotificationTimeSelectViewModel.emitEvent(event: NotificationTimeSelectViewModel.Action) {
    eventChannel.emit(event)
}
