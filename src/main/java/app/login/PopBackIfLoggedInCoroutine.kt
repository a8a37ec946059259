/*
 * Refreshes the member state and, for members only, updates the account, then shows a snackbar and
 * pops back. Loading is shown before the update call and hidden on both outcomes before any event
 * is emitted.
 */
package app.login

import app.result.CallResult
import app.snackbar.SnackbarMessage
import app.text.UiText
import app.util.toErrorMessage
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.system.login.LoginViewModel

internal class PopBackIfLoggedInCoroutine(
    private val viewModel: LoginViewModel,
) {
    suspend operator fun invoke() {
        val memberState = viewModel.memberStateUseCase.refreshMemberState()

        // Non-members return here without any loading indicator or event.
        if (memberState.isNonMember()) return

        // Shows loading, replacing any earlier error, before the account status call.
        viewModel.uiState.showLoading(null)

        when (val accountStatusResult = viewModel.loginUseCase.repository.updateAccount()) {
            is CallResult.Failure -> {
                viewModel.uiState.hide()
                val errorMessage = SnackbarMessage(accountStatusResult.toErrorMessage())
                viewModel.emitEvent(LoginViewModel.Event.ShowActivitySnackbarAndPopBack(errorMessage))
            }
            is CallResult.Success -> {
                viewModel.uiState.hide()

                // Reads the member state again after the update; if it is now non-member, no
                // snackbar or pop back is emitted.
                val nonMember = viewModel.memberStateUseCase.fetchMemberState().isNonMember()
                if (nonMember) return

                val message = UiText.Resource(R.string.account_update_success)
                viewModel.emitEvent(LoginViewModel.Event.ShowActivitySnackbarAndPopBack(SnackbarMessage(message)))
            }
        }
    }
}
