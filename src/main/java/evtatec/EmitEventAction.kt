package evtatec

internal suspend fun EvtaTecListEditViewModel.emitEventAction(
    deleteResult: EvtaTecListEditViewModel.Event,
) {
    // emit can suspend the caller until the flow takes the event.
    eventFlow.emit(deleteResult)
}
