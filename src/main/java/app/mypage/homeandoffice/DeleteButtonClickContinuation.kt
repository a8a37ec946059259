/*
 * Suspends to emit a reload event into the view model's navigation events when invoked.
 */
package app.mypage.homeandoffice

class DeleteButtonClickContinuation(
    private val viewModel: HomeAndOfficeEditMapViewModel
) {
    suspend operator fun invoke() {
        this.viewModel.navigationEvents.emit(HomeAndOfficeEditMapViewModel.MapEditEvent.ReloadEvent)
    }
}
