/*
 * Loads the station list from MyStationRepository into LiveData and drives a StatusViewModel for
 * loading and error states. fetchMyStation shows loading and calls the repository inside
 * viewModelScope. It then either hides the status and publishes the list, or shows an error whose
 * reload button reruns fetchMyStation. isEmpty is derived from the list, and UI events go out
 * through a SharedFlow.
 */
package com.sysazo.local.sysazo.mypage.ui.mystation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.mypage.MyStation
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg
import app.util.toErrorMessage
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.result.CallResult
import app.ui.listitem.StatusViewModel
import mypage.MyStationRepository

class MyStationViewModel(
    private val repository: MyStationRepository
) : ViewModel() {

    private val mutableMyStationList = MutableLiveData<List<MyStation>>()
    val myStationList: LiveData<List<MyStation>> = mutableMyStationList

    val dialogManager = StatusViewModel()

    fun fetchMyStation() {
        dialogManager.showLoading(null)
        viewModelScope.launch {
            val result = repository.getMyStations()
            if (result is CallResult.Success) {
                dialogManager.hide()
                // viewModelScope runs on the main dispatcher, so assigning value directly is
                // allowed, and isEmpty updates from this assignment.
                mutableMyStationList.value = result.data
            } else if (result is CallResult.Failure) {
                // On failure, show the error with a retry action
                dialogManager.showErrorMessage(
                    result.toErrorMessage(R.string.unknown_error), R.string.error_button_reload,
                    ::fetchMyStation
                )
            }
        }
    }

    /**
     * map emits nothing until the list first has a value, so isEmpty stays unset until a fetch
     * succeeds; an empty list gives true.
     */
    val isEmpty: LiveData<Boolean> = myStationList.map { it.isEmpty() }

    sealed interface UiEvent {
        data class ShowMyStationList(val myStationList: List<MyStation>?) : UiEvent
        data class ShowTalraTecDetail(
            val input: TalraTecDetailInputArg
        ) : UiEvent

        data class ShowMyStationLimitErrorDialog(
            val myStationListSize: Int
        ) : UiEvent
    }

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until collectors receive it.
     */
    val mutableEvents = MutableSharedFlow<UiEvent>()
    val events: SharedFlow<UiEvent> = mutableEvents

    companion object
}
