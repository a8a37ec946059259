/*
 * Logs out through the repository and emits true only on a Success result; any Failure emits
 * false.
 */
package app.login

import app.result.CallResult
import com.sysazo.local.sysazo.uicommon.system.login.LogoutViewModel

internal class LogoutCoroutine(
    private val viewModel: LogoutViewModel,
) {
    suspend operator fun invoke() {
        val result = viewModel.loginUseCase.repository.logout()
        viewModel.eventsFlow.emit(result is CallResult.Success)
    }
}
