/*
 * Deletes one commuter pass by number through the list view model's repository. On success it
 * reloads the list and shows a success snackbar. On failure it hides the error handler's display
 * and shows an error snackbar.
 */
package commuter.pass

import app.result.CallResult
import app.text.UiText
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexListViewModel
import app.snackbar.SnackbarMessage

internal class DeleteGaldeBexCoroutine(
    private val viewModel: GaldeBexListViewModel,
    private val passNo: String
) {
    suspend operator fun invoke() {
        when (val result = viewModel.fetchUseCase.repository.deleteGaldeBex(passNo)) {
            is CallResult.Success -> {
                // Reloads the list after a successful delete so the shown entries follow the
                // repository.
                viewModel.fetchGaldeBexListOrFromCache()
                viewModel.showMessage(
                    SnackbarMessage(
                        UiText.Resource(R.string.route_commuter_pass_list_delete_success)
                    )
                )
            }
            is CallResult.Failure -> {
                viewModel.errorHandler.hide()
                viewModel.showMessage(
                    SnackbarMessage(
                        UiText.Resource(R.string.route_commuter_pass_list_delete_error)
                    )
                )
            }
        }
    }

}
