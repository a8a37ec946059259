/*
 * Clears the stored alarm setting by passing null to the repository.
 */
package evtatec

internal suspend fun evtaTecTimeSelectClearAction(
    viewModel: EvtaTecTimeSelectSheetViewModel,
) {
    viewModel.evtaTecUseCase.evtaTecRepository.setAlarmSetting(null)
}
