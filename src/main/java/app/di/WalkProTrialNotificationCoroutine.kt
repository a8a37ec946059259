package app.di

import com.sysazo.local.sysazo.MainActivityViewModel
import com.sysazo.local.sysazo.MainActivityViewModel.UiEvent

private suspend fun MainActivityViewModel.WalkProTrialNotificationCoroutine() {
    val flagPreference = dialogSettingUseCase.flagPreferenceInstance
    val shouldShow = flagPreference.getFlag()
    if (!shouldShow) {
        return
    }
    // The flag is cleared before the remote check, so this runs at most once per set flag, whether
    // or not the member is pro.
    flagPreference.setFlag(false)
    val memberState = memberStateRepository.refreshMemberStateRemote()
    if (!memberState.isPro()) {
        return
    }
    val currentProductId = loginSettingUseCase.fetchUserId()
    if (currentProductId == "GOOGLE_MONTH") {
        emitEvent(UiEvent.SetWalkProTrialEndingSoonNotification(true))
    }
}
