/*
 * Emits one stored UI event into the view model's bottom sheet event flow when invoked.
 */
package app.moverecord.ui

class AreaRideRecordDetailEmitEventCoroutine(
    private val viewModel: AreaRideRecordDetailViewModel,
    private val event: AreaRideRecordDetailViewModel.UiEvent,
) {
    suspend operator fun invoke() {
        viewModel.bottomSheetEventFlow.emit(event)
    }
}
