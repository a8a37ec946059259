/*
 * Stores false under the seamless login induction id in preferences, then emits a close event to
 * the screen.
 */
package app.login

import induction.Induction

internal class SeamlessSkipLoginCoroutine(
    private val seamlessViewModel: AuthViewModel,
) {
    suspend operator fun invoke() {
        seamlessViewModel.preferences.sync(Induction.InductionId.SeamlessLogin.SEAMLESS_LOGIN, false)
        seamlessViewModel.mutableEvents.emit(AuthViewModel.AuthUiEvent.CloseEvent.INSTANCE)
    }
}
