/*
 * Fetches one dress item's detail and updates the custom setting view model from the result. On
 * success it hides the snackbar, emits a DismissEvent when custom setting is not allowed, and
 * stores the thumbnail URLs. On failure it shows the error message with a reload button.
 */
package dress.customsetting.ui

import app.result.CallResult
import app.util.toErrorMessage
import com.sysazo.local.sysazo.dress.ui.customsetting.DressCustomSettingViewModel

class FetchDetailSuspend(
    private val viewModel: DressCustomSettingViewModel,
    private val itemId: String,
) {

    suspend operator fun invoke() {
        when (val result = viewModel.repository.fetchDressDetail(itemId)) {
            is CallResult.Success -> {
                viewModel.snackbarController.hide()
                if (!result.data.canCustomSetting) {
                    viewModel.eventFlow.emit(DressCustomSettingViewModel.UiEvent.DismissEvent)
                }

                // This runs even after a DismissEvent is emitted, and a null list is stored as
                // empty, so the state never holds null.
                viewModel.characterIdState.value = result.data.webviewThumbnailUrls ?: emptyList()
            }

            is CallResult.Failure -> {
                viewModel.snackbarController.showErrorMessage(result.toErrorMessage(), com.sysazo.local.sysazo.R.string.error_button_reload, null)
            }
        }
    }
}
