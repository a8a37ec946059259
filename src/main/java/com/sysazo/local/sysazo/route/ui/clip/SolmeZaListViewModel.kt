/*
 * Exposes the clipped route cache list paired with the stored route search condition for a list
 * screen. The init block loads the search setting once and pushes it into a nullable state. The
 * combined flow emits a pair only after that value has arrived and the repository flow has
 * emitted, then again whenever either source changes.
 */
package com.sysazo.local.sysazo.route.ui.clip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.repository.action.RepositoryAction
import kotlinx.coroutines.flow.Flow
import route2.ReservationStatus
import route.cache.SolmeZaCache
import routesearch.RouteSearchConditionUseCase

@HiltViewModel
class SolmeZaListViewModel @Inject constructor(
    val solmeZaUseCase: RepositoryAction,
    routeSearchConditionUseCase: RouteSearchConditionUseCase,
) : ViewModel() {

    sealed interface UiEvent {
        object RefreshRequest : UiEvent
    }

    /**
     * Has no replay and no buffer, so a RefreshRequest emitted while nothing collects reloadEvents
     * is dropped, and emit suspends until every current collector has taken it.
     */
    val reloadTrigger = MutableSharedFlow<UiEvent>()
    val reloadEvents: SharedFlow<UiEvent> = reloadTrigger

    /**
     * Stays null until the stored search setting loads; the combined pairs wait for it.
     */
    private val solmeZaListState = MutableStateFlow<ReservationStatus?>(null)

    // Pairs the clipped routes with the current search condition
    val solmeZaListUiModelFlow =
        combine(
            @Suppress("UNCHECKED_CAST")
            (solmeZaUseCase.getFlow() as Flow<List<SolmeZaCache>>),
            solmeZaListState.filterNotNull(),
        ) { list, filterState ->
            Pair(list, filterState)
        }

    /**
     * Runs once per ViewModel instance; until loadSearchSetting returns, solmeZaListUiModelFlow
     * stays silent even if the cache has already emitted.
     */
    init {
        viewModelScope.launch {
            val filterState = routeSearchConditionUseCase.loadSearchSetting()
            solmeZaListState.emit(filterState)
        }
    }
}
