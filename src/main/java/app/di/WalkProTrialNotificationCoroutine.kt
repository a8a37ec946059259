/*
 * Clears the flag before the pro check, so non-pro members also consume it. The trial-ending event
 * fires only for pro members whose product id is "GOOGLE_MONTH". The cast of obj throws if it
 * isn't a FlagPreference.
 */
package app.di

import com.sysazo.local.sysazo.MainActivityViewModel
import com.sysazo.local.sysazo.MainActivityViewModel.UiEvent
import app.notification.repository.FlagPreference

internal suspend fun MainActivityViewModel.WalkProTrialNotificationCoroutine() {
    val flagPreference = loginSettingUseCase.obj as FlagPreference
    val shouldShow = flagPreference.getFlag()
    if (!shouldShow) {
        return
    }
    flagPreference.setFlag(false)
    val memberState = memberStateUseCase.refreshMemberState()
    if (!memberState.isPro()) {
        return
    }
    val currentProductId = loginUseCase.fetchAccountStatus().getValueOrNull()?.productId
    if (currentProductId == "GOOGLE_MONTH") {
        emitEvent(UiEvent.SetWalkProTrialEndingSoonNotification(true))
    }
}
