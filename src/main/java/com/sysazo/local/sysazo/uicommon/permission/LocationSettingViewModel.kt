/*
 * Sends location permission requests as events to a UI that collects them, and turns the UI's
 * integer outcome codes into PermissionResult values on a second flow. It also holds whether the
 * location settings dialog is showing. Each emission runs in its own viewModelScope coroutine, so
 * callers need not be suspending, and events stop once the ViewModel is cleared.
 */
package com.sysazo.local.sysazo.uicommon.permission

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.permission.coroutines.PermissionResult
import app.map2.PositioningUseCase

class LocationSettingViewModel(
    internal val positioningUseCase: PositioningUseCase,
) : ViewModel() {

    /**
     * Created with no replay or buffer, so a request emitted while nothing collects is dropped and
     * is not delivered to later collectors.
     */
    internal val mutableRequests = MutableSharedFlow<LocationRequest>()
    val requests: SharedFlow<LocationRequest> = mutableRequests
    private val mutableSettingResults = MutableSharedFlow<PermissionResult>()
    val settingResults: SharedFlow<PermissionResult> = mutableSettingResults

    /** True while the location settings dialog is in front. */
    val foreGroundState = MutableStateFlow(false)

    fun requestBackgroundLocation(@StringRes messageResId: Int) {
        emit(LocationRequest.RequestBackgroundLocation(messageResId))
    }

    /**
     * With no arguments, the request is marked essential and asks for precise location.
     */
    fun requestLocation(isEssential: Boolean = true, requestPrecise: Boolean = true) {
        emit(LocationRequest.RequestLocation(isEssential, requestPrecise))
    }

    /**
     * Codes: 0 the request was dismissed, 1 denied or the setting is not met, 2 the setting is met.
     * A denial while positioning is permitted and on means the location setting is what is missing.
     */
    fun emitSettingResult(eventType: Int) {
        // Any code other than 1 or 2 maps to Other, so both 0 and an unexpected value such as 5
        // give PermissionResult.Other.
        val setting = when (eventType) {
            2 -> PermissionResult.Granted
            1 -> PermissionResult.Denied(
                if (positioningUseCase.isPositioningAvailable()) PermissionResult.Reason.LOCATION_SETTING else PermissionResult.Reason.PERMISSION
            )
            else -> PermissionResult.Other
        }
        // The reason is picked when this method is called, not when the coroutine runs, so
        // positioning availability is read at that moment.
        viewModelScope.launch {
            mutableSettingResults.emit(setting)
        }
    }

    fun emitForeGroundState(isForeGround: Boolean) {
        foreGroundState.value = isForeGround
    }

    private fun emit(item: LocationRequest) {
        viewModelScope.launch {
            mutableRequests.emit(item)
        }
    }


    sealed interface LocationRequest {

        data class RequestLocation(
            val isEssential: Boolean,
            val requestPrecise: Boolean,
        ) : LocationRequest

        data class RequestBackgroundLocation(
            @StringRes val messageResId: Int,
        ) : LocationRequest
    }
}
