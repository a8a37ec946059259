/*
 * Handles a tap on specify-train. Overseas nodes get ShowError. Otherwise the member state is
 * refreshed: free members get ShowLoading, and others have bannerFlagState toggled.
 */
package sydelia

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import sydelia.SydeLiaViewModel.SydeLiaEvent

internal fun SydeLiaViewModel.onSpecifyTrainClick() {
    viewModelScope.launch {
        if (inputArg.isOverseasNode) {
            emitEvent(SydeLiaEvent.ShowError)
            return@launch
        }
        val memberState = memberStateUseCase.refreshMemberState()
        if (memberState.isFree()) {
            emitEvent(SydeLiaEvent.ShowLoading)
        } else {
            bannerFlagState.value = !bannerFlagState.value
        }
    }
}
