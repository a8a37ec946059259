package evtatec

internal suspend fun evtaTecTimeSelectFooterAction(
    viewModel: EvtaTecTimeSelectSheetViewModel,
) {
    val selectedMinutes = b30.f.i0(viewModel.selectedMinutes)
    // Persists the value derived from the sheet's current selection as the alarm time.
    viewModel.evtaTecUseCase.evtaTecRepository.updateAlarmTime(selectedMinutes)
}
