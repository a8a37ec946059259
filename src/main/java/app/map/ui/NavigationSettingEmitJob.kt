/*
 * Forwards a navigation setting event to collectors through eventChannelFlow.
 */
package app.map.ui

internal suspend fun MapNavigationSettingViewModel.NavigationSettingEmitJob(
    event: MapNavigationSettingViewModel.MapNavigationSettingEvent,
) {
    eventChannelFlow.emit(event)
}
