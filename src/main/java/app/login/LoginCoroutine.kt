/*
 * Runs one email and password login through the view model's repository and turns the result into
 * a one-shot event for the screen.
 */
package app.login

import app.result.CallResult
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.system.login.LoginViewModel

internal class LoginCoroutine(
    private val viewModel: LoginViewModel,
    private val email: String,
    private val password: String,
) {
    suspend operator fun invoke() {
        when (viewModel.loginUseCase.repository.login(email, password)) {
            is CallResult.Failure -> {
                // Hides the UI state only on failure, before the error dialog; the success path
                // leaves it as it is.
                viewModel.uiState.hide()
                viewModel.mutableEvents.emit(LoginViewModel.Event.ShowErrorDialog(R.string.login_error))
            }
            is CallResult.Success -> viewModel.mutableEvents.emit(LoginViewModel.Event.Dismiss)
        }
    }
}
