/*
 * Saves the currently selected minutes as the alarm setting.
 */
package evtatec

internal suspend fun evtaTecTimeSelectFooterAction(
    viewModel: EvtaTecTimeSelectSheetViewModel,
) {
    // Throws IllegalArgumentException when no minutes are selected.
    val selectedMinutes = requireNotNull(viewModel.selectedMinutes.value)
    viewModel.evtaTecUseCase.evtaTecRepository.setAlarmSetting(selectedMinutes)
}
