/*
 * Re-registers a home or office location with the repository and, on success, makes the view
 * model's previous home/office the registered one again and republishes it as display state.
 * Loading is shown before the call and hidden on success or failure; failure shows a snackbar
 * whose reload action calls the save handler.
 */
package app.mypage.homeandoffice

import app.result.CallResult
import app.text.UiText
import app.util.toErrorMessage
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyHomeOffice
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarMessage

class UndoContinuation(
    private val viewModel: HomeAndOfficeEditMapViewModel,
    private val office: MyHomeOffice
) {
    suspend operator fun invoke() {
        viewModel.loadingState.showLoading(null)
        when (val result = viewModel.registerUseCase.repository.updateHomeOffice(
            viewModel.input.type,
            office.location,
            office.addressName
        )) {
            is CallResult.Success -> {
                viewModel.loadingState.hide()
                // Both the registered value and the UI item come from previousHomeOffice; office
                // only supplies the location and address sent to the repository.
                this.viewModel.registeredHomeOffice = viewModel.previousHomeOffice
                this.viewModel.homeOfficeStateFlow.value = HomeAndOfficeItem.Companion().create(
                    viewModel.input.type,
                    viewModel.previousHomeOffice
                )
            }
            is CallResult.Failure -> {
                viewModel.loadingState.hide()
                val action = SnackbarAction(
                    UiText.Resource(R.string.reload),
                    { viewModel.handleSaveClick() }
                )
                val message = SnackbarMessage(result.toErrorMessage(R.string.unknown_error), action)
                viewModel.showMessage(message)
            }
            else -> {}
        }
    }
}
