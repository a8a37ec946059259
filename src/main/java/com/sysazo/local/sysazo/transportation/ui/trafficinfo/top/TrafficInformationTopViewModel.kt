/*
 * Supplies the traffic information top screen with membership-derived LiveData and the flow from
 * the data source's observePlaces, and turns a tap on the induction button into a one-shot event.
 * memberStateData feeds both isNotMember and inductionButtonViewModel, so each new MembershipPlan
 * builds a new button model whose listener is bound to that plan. A tap emits ShowInduction on
 * viewEvents from viewModelScope. With the default MutableSharedFlow settings there is no replay,
 * so an event emitted while nothing collects is lost.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.top

import app.ui.listitem.MessageHolder
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.result.MembershipPlan
import app.navigation.page.Page
import app.navigation.page.ShownFeature
import status.model.DialogViewModel
import app.text.UiText
import app.usecase.FirstRunUseCase
import app.usecase.MemberStateUseCase

class TrafficInformationTopViewModel(
    firstRunUseCase: FirstRunUseCase, memberStateUseCase: MemberStateUseCase
) : ViewModel() {
    private val memberStateData: LiveData<MembershipPlan> = memberStateUseCase.getMemberState()
    /**
     * True for any plan that is not pro or above, recomputed on every plan emission.
     */
    @JvmField val isNotMember: LiveData<Boolean> = memberStateData.map { !it.isProOrAbove }
    /**
     * flowOn runs the upstream observePlaces work on the repository's dispatcher, while collectors
     * still receive values in their own context.
     */
    @JvmField val trafficInformationItems = firstRunUseCase.repository.let { repository ->
        repository.dataSource.observePlaces().flowOn(repository.dispatcher)
    }

    private val _viewEvents = MutableSharedFlow<ViewEvent>()
    val viewEvents = _viewEvents

    @JvmField val inductionText = MessageHolder().apply {
        setMessage(UiText.Resource(R.string.trafic_information_induction_text))
    }

    @JvmField val inductionButtonViewModel: LiveData<DialogViewModel> = memberStateData.map { membershipPlan ->
        DialogViewModel(
            UiText.Resource(R.string.member_induction_button),
            InductionButtonListener(membershipPlan),
        )
    }

    private inner class InductionButtonListener(
        private val membershipPlan: MembershipPlan,
    ) : DialogViewModel.ActionCallback {
        override fun onClick() {
            // A standard plan leads to STANDARD_TO_PRO, and every other plan leads to
            // TRAFFIC_INFO.
            val shownFeature = if (membershipPlan.isStandard) {
                ShownFeature.STANDARD_TO_PRO
            } else {
                ShownFeature.TRAFFIC_INFO
            }
            // emit is a suspending call, so it runs in viewModelScope and is cancelled when the
            // view model is cleared.
            viewModelScope.launch {
                _viewEvents.emit(ViewEvent.ShowInduction(
                    WebViewInputArg.PageInputArg(Page.Induction(shownFeature, null), null, null, null, false, false, 254)))
            }
        }
    }

    sealed interface ViewEvent {
        data class ShowInduction(val input: WebViewInputArg) : ViewEvent
    }
}
