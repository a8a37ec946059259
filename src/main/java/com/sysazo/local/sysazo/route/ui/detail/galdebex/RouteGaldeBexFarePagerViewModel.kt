/*
 * Exposes the fare LiveData from the use case and relays pager events to collectors through a
 * shared flow, with each emitEvent call emitting on viewModelScope.
 */
package com.sysazo.local.sysazo.route.ui.detail.galdebex

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import domain.CommuterPassFare
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import usecase.GaldeBexFareUseCase

class RouteGaldeBexFarePagerViewModel(stateHolder: GaldeBexFareUseCase) : ViewModel() {

    sealed interface PagerEvent {
        object Select : PagerEvent
        object Dismiss : PagerEvent
        object Reset : PagerEvent
        object Refresh : PagerEvent
    }

    val uiState: LiveData<CommuterPassFare> = stateHolder.observeFare()

    /**
     * With no replay or buffer, an event emitted while nothing collects eventFlow is dropped.
     */
    private val eventChannel = MutableSharedFlow<PagerEvent>()
    val eventFlow = eventChannel

    fun emitEvent(event: PagerEvent) {
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }
}
