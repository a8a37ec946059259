/*
 * Holds the state of a screen that lists the member's stations: a nullable station list, a copy of
 * it without duplicates, the member's free-plan flag, one-shot events, a banner message and a
 * dialog model. Loading is driven by watching the free-plan flag in init. Each non-free value
 * calls fetchMyStation, which runs the fetch function against this view model in viewModelScope.
 */
package com.sysazo.local.sysazo.poi.ui.top

import app.ui.listitem.MessageHolder
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.mypage.MyStation
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg

import app.ui.listitem.StatusViewModel

import status.model.DialogViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import app.usecase.MemberStateUseCase

import app.text.UiText

import app.versioned.DelegateHolder
import poi.search.top.searchMyStationFetchContinuation

class SearchMyStationViewModel(@JvmField val repository: DelegateHolder, memberStateUseCase: MemberStateUseCase) : ViewModel() {

    /**
     * Null until a load sets a list. It is internal rather than private so code elsewhere in the
     * module can write it, while stations exposes it read-only.
     */
    internal val _stations = MutableStateFlow<List<MyStation>?>(null)

    val stations: StateFlow<List<MyStation>?> = _stations

    // Stations with duplicate node ids removed
    val myStations: Flow<List<MyStation>> = stations.filterNotNull().map { list -> list.distinctBy { it.nodeId } }

    @JvmField
    val eventChannel = StatusViewModel()

    /**
     * A lifecycle-mapped LiveData is recomputed only while observed. The asFlow collection in init
     * keeps it observed for the life of viewModelScope.
     */
    val isFree: LiveData<Boolean> = memberStateUseCase.getMemberState().map { it.isFree() }

    /**
     * There is no replay or buffer, so an event emitted while nothing collects is lost rather than
     * delivered later.
     */
    internal val _events = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = _events

    val myStationInductionBanner: MessageHolder = MessageHolder().apply {
        setMessage(UiText.Resource(R.string.my_station_induction_text))
    }

    val memberInduction: DialogViewModel = DialogViewModel(
        UiText.Resource(R.string.member_induction_button)
    ) { }

    init {
        // Load the stations whenever the member is not on the free plan
        isFree.asFlow().filter { !it }.onEach {
            // Each false from isFree starts a new load, replacing any load still running,
            // so only the latest load sets stations.
            fetchMyStation()
        }.launchIn(viewModelScope)
    }

    private var fetchJob: Job? = null

    /** Loads the stations; a failure shows an error whose button retries. */
    fun fetchMyStation() {
        fetchJob?.cancel()
        // Runs in viewModelScope, so clearing the view model also cancels the load.
        fetchJob = viewModelScope.launch { searchMyStationFetchContinuation(this@SearchMyStationViewModel) }
    }

    sealed interface Event {
        data class ShowInduction(val input: WebViewInputArg) : Event
    }
}
