/*
 * Pushes a delete result into the view model's event flow for its observers.
 */
package evtatec

internal suspend fun EvtaTecListEditViewModel.emitEventAction(
    deleteResult: EvtaTecListEditViewModel.DeleteResult,
) {
    _eventFlow.emit(deleteResult)
}
