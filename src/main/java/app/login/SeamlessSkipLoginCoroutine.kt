package app.login

import com.sysazo.local.sysazo.uicommon.system.login.SeamlessLoginViewModel
import induction.Induction

internal class SeamlessSkipLoginCoroutine(
    private val seamlessViewModel: SeamlessLoginViewModel,
) {
    suspend operator fun invoke() {
        // The seamless-login item is stored as false before the close event is sent.
        seamlessViewModel.preferences.sync(Induction.Item.Type.SEAMLESS_LOGIN, false)
        seamlessViewModel.mutableEvents.emit(SeamlessLoginViewModel.Event.CloseEvent)
    }
}
