package app.login

import app.result.CallResult
import app.util.toErrorMessage
import com.sysazo.local.sysazo.uicommon.system.login.SeamlessLoginViewModel

internal class SeamlessLoginClickCoroutine(
    private val seamlessViewModel: SeamlessLoginViewModel,
) {
    suspend operator fun invoke() {
        val result = seamlessViewModel.repository.login(seamlessViewModel.token)

        when (result) {
            is CallResult.Failure -> {
                // Loading is hidden only on failure; the success path leaves the screen.
                seamlessViewModel.loginState.hideLoading()
                val message = result.toErrorMessage()
                seamlessViewModel.mutableEvents.emit(SeamlessLoginViewModel.Event.ShowErrorDialog(message))
            }
            is CallResult.Success -> {
                // The refresh finishes before the back navigation event is emitted.
                seamlessViewModel.loginUseCase.refresh()
                seamlessViewModel.mutableEvents.emit(SeamlessLoginViewModel.Event.NavigateBackEvent)
            }
        }
    }
}
