/*
 * Pushes the given Event into mutableEvents for the view model's collectors.
 */
package talratec.setting.ui

internal suspend fun NotificationDateSelectViewModel.emitEvent(event: NotificationDateSelectViewModel.Event) {
    mutableEvents.emit(event)
}
