/*
 * Loads the active alarms from the use case into the view model's state.
 */
package evtatec

internal suspend fun loadActiveAlarmAction(
    viewModel: EvtaTecSettingViewModel,
) {
    viewModel.activeAlarmState.value = viewModel.alarmUseCase.loadActiveAlarm()
}
