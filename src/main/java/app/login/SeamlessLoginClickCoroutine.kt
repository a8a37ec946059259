/*
 * Logs in with the view model's stored token and turns the result into one UI event: an error
 * dialog built from the failure, or navigating back.
 */
package app.login

import app.result.CallResult
import app.util.toErrorMessage

internal class SeamlessLoginClickCoroutine(
    private val seamlessViewModel: AuthViewModel,
) {
    suspend operator fun invoke() {
        val result = seamlessViewModel.repository.login(seamlessViewModel.token)

        when (result) {
            is CallResult.Failure -> {
                seamlessViewModel.loginState.hide()
                val message = result.toErrorMessage()
                seamlessViewModel.mutableEvents.emit(AuthViewModel.AuthUiEvent.ShowErrorDialog(message))
            }
            is CallResult.Success -> {
                // Awaited before the navigation event; the login state is not hidden on this path.
                seamlessViewModel.loginUseCase.fetchAccountStatus()
                seamlessViewModel.mutableEvents.emit(AuthViewModel.AuthUiEvent.NavigateBackEvent.INSTANCE)
            }
        }
    }
}
