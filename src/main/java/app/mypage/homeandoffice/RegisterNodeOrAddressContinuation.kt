/*
 * Suspends to emit a dismiss event into the view model's navigation events when invoked.
 */
package app.mypage.homeandoffice

class RegisterNodeOrAddressContinuation(
    private val viewModel: HomeAndOfficeEditMapViewModel
) {
    suspend operator fun invoke() {
        this.viewModel.navigationEvents.emit(HomeAndOfficeEditMapViewModel.MapEditEvent.DismissEvent)
    }
}
