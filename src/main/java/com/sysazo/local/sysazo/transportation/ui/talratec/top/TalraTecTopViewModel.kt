/*
 * Holds the state for a train-service-info top screen with two lists: entries around the device's
 * current location and entries for the member's own stations. Each list sits in a nullable state
 * flow paired with a StatusViewModel that tracks loading, empty and error status. combine merges
 * these with member-tier flags into UI model flows, treating a null list as empty.
 * fetchAroundTalraTec asks for a location first and queries the repository only after that
 * succeeds, while mightFetchMyStationTalraTec skips the request for free members.
 */
package com.sysazo.local.sysazo.transportation.ui.talratec.top

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import status.model.DialogViewModel.ActionCallback
import app.util.toErrorMessage
import app.navigation.page.ShownFeature
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.usecase.MemberStateUseCase
import app.map2.PositioningUseCase
import repository.TrainServiceInfoRepository
import app.result.CallResult
import app.result.FailureException
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTec
import app.ui.listitem.StatusViewModel
import app.text.DrawableValue
import talratec.MyStationTalraTecUiModel
import app.talratec.top.TalraTecTopAroundUiModel
import app.talratec.top.TalraTecTopFooterUiModel

class TalraTecTopViewModel(
    private val talraTecRepository: TrainServiceInfoRepository,
    private val positioningUseCase: PositioningUseCase,
    memberStateUseCase: MemberStateUseCase,
) : ViewModel() {
    /**
     * Null means nothing has been loaded yet; aroundUiModel turns it into an empty list, so a
     * failed first load still renders an empty list under an error status.
     */
    private val _talraTecState = MutableStateFlow<List<TalraTec.MultipleLink>?>(null)
    private val aroundLoadingController = StatusViewModel()

    private val _myStationTalraTecState = MutableStateFlow<List<TalraTec.MultipleLink>?>(null)
    private val myStationLoadingController = StatusViewModel()

    /**
     * MutableSharedFlow() has no replay or buffer, so an emit with no active collector is dropped
     * rather than delivered later.
     */
    internal val refreshEvent = MutableSharedFlow<TopEvent>()

    val refreshFlow: SharedFlow<TopEvent> = refreshEvent

    private val memberState = memberStateUseCase.getMemberState()

    val aroundUiModel = combine(
        _talraTecState,
        aroundLoadingController.status.asFlow(),
        memberState.map { it.isProOrAbove() }.asFlow(),
    ) { talraTecData, loadingStatus, isProMember ->
        TalraTecTopAroundUiModel(talraTecData ?: emptyList(), loadingStatus, isProMember)
    }

    /**
     * True means a free member; myStationUiModel negates it to decide whether the own-station
     * section is enabled.
     */
    @JvmField val memberType = memberState.map { it.isFree() }

    val myStationUiModel = combine(
        _myStationTalraTecState,
        memberType.asFlow(),
        myStationLoadingController.status.asFlow(),
    ) { talraTecData, isFreeMember, loadingStatus ->
        MyStationTalraTecUiModel(!isFreeMember, talraTecData ?: emptyList(), loadingStatus)
    }
    val footerUiModel = combine(
        memberState.asFlow(),
        memberStateUseCase.getCanUseFlow()
    ) { memberState, canUse ->
        TalraTecTopFooterUiModel(
            memberState.isProOrAbove(),
            when {
                // The pro-or-above check must come first so higher tiers get no promotion; a
                // standard member gets the upgrade prompt and every other tier gets the alert
                // feature.
                memberState.isProOrAbove() -> null
                memberState.isStandard() -> ShownFeature.STANDARD_TO_PRO
                else -> ShownFeature.RAIL_INFO_ALERT
            },
            if (canUse) DrawableValue.ResourceDrawable(R.drawable.ic_premium_ribbon) else null,
        )
    }

    fun fetchAroundTalraTec() {
        // Loading is shown before the coroutine starts, so the status changes as soon as the call
        // is made.
        aroundLoadingController.showLoading(null)
        viewModelScope.launch {
            val location = positioningUseCase.fetchCurrentLocation()
            if (location is CallResult.Failure) {
                val action: () -> Unit
                // A failure whose exception is not a FailureException yields a null reason and
                // falls into the else branch, which shows the no-location message with a reload
                // button.
                val (descriptionId, buttonId) = when ((location.exception as? FailureException)?.reason) {
                    is FailureException.FailureReason.Other -> {
                        action = { fetchAroundTalraTec() }
                        R.string.error_location_message_timeout to R.string.reload
                    }
                    is FailureException.FailureReason.Unavailable -> {
                        // When location is unavailable, the button emits a refresh event for the
                        // screen to handle instead of retrying the fetch.
                        action = {
                            viewModelScope.launch {
                                refreshEvent.emit(TopEvent.TopEventDefault)
                            }
                        }
                        R.string.error_location_message_permission_or_setting_off to R.string.error_location_message_permission_or_setting_off_button
                    }
                    else -> {
                        action = { fetchAroundTalraTec() }
                        R.string.error_location_message_no_location to R.string.reload
                    }
                }
                aroundLoadingController.showErrorRes(descriptionId, buttonId, ActionCallback(action))
                // Returning here guarantees the location is a Success when it is cast below.
                return@launch
            }

            when (val result = talraTecRepository.fetchAround((location as CallResult.Success).data)) {
                is CallResult.Success -> {
                    // An empty result still replaces the state, so older entries are cleared.
                    if (result.data.isEmpty()) {
                        aroundLoadingController.showEmpty(R.string.transportation_train_service_info_empty_message)
                    } else {
                        aroundLoadingController.hide()
                    }
                    _talraTecState.value = result.data
                }
                is CallResult.Failure -> {
                    // The retry button re-runs the whole fetch, including the location lookup.
                    aroundLoadingController.showErrorMessage(result.toErrorMessage(), R.string.error_button_reload, ::fetchAroundTalraTec)
                }
            }
        }
    }

    fun mightFetchMyStationTalraTec() {
        // Returns without changing any status while memberType holds no value yet, for example
        // before its LiveData has been observed.
        val isFree = memberType.value ?: return
        if (isFree) {
            myStationLoadingController.hide()
            return
        }
        myStationLoadingController.showLoading(null)
        viewModelScope.launch {
            when (val result = talraTecRepository.fetchMyStation()) {
                is CallResult.Success -> {
                    myStationLoadingController.hide()
                    _myStationTalraTecState.value = result.data
                }
                is CallResult.Failure -> {
                    myStationLoadingController.showErrorMessage(result.toErrorMessage(), R.string.error_button_reload, ::mightFetchMyStationTalraTec)
                }
            }
        }
    }

    sealed interface TopEvent {
        object TopEventDefault : TopEvent
    }
}
