/*
 * Suspends to emit a cancel event into the view model's navigation events when invoked.
 */
package app.mypage.homeandoffice

class RegisterMapPinLocationContinuation(
    private val viewModel: HomeAndOfficeEditMapViewModel
) {
    suspend operator fun invoke() {
        this.viewModel.navigationEvents.emit(HomeAndOfficeEditMapViewModel.MapEditEvent.CancelEvent)
    }
}
