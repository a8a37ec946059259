package com.sysazo.local.sysazo.uicommon.permission

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import locationsetting.RouteOrderSettingItem
import app.map2.PositioningUseCase

internal class LocationSettingViewModel(
    private val positioningUseCase: PositioningUseCase,
) : ViewModel() {

    /**
     * No replay and no buffer: emit suspends until every current collector has taken the value,
     * and a request emitted while nothing collects is dropped, not delivered later.
     */
    private val mutableRequests = MutableSharedFlow<LocationRequest>()
    val requests: SharedFlow<LocationRequest> = mutableRequests
    private val mutableSettingResults = MutableSharedFlow<RouteOrderSettingItem>()
    val settingResults: SharedFlow<RouteOrderSettingItem> = mutableSettingResults

    fun requestBackgroundLocation(@StringRes messageResId: Int) {
        emit(LocationRequest.RequestBackgroundLocation(messageResId))
    }

    fun requestLocation(isEssential: Boolean = true, requestPrecise: Boolean = true) {
        emit(LocationRequest.RequestLocation(isEssential, requestPrecise))
    }

    fun emitSettingResult(setting: RouteOrderSettingItem) {
        viewModelScope.launch {
            mutableSettingResults.emit(setting)
        }
    }

    /**
     * Launched in viewModelScope because emit suspends; a pending emit is cancelled when the
     * ViewModel is cleared.
     */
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
