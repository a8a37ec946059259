/*
 * Fetches original routes into a state flow and exposes, as LiveData, whether the loaded list is
 * empty. List open button behaviour comes from the delegate through interface delegation. Nothing
 * fetches on construction, so a caller must start the fetch. A shared event flow carries one-off
 * events such as a button click.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.originalroute

import app.originalroute2.OriginalRouteDataSource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRoute
import app.ui.solmeza.SolmeZaListOpenButtonDelegate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.ui.listitem.StatusViewModel
import app.result.CallResult
import app.util.toErrorMessage

class OriginalRouteListViewModel(
    val repository: OriginalRouteDataSource,
    val delegate: SolmeZaListOpenButtonDelegate,
) : ViewModel(), SolmeZaListOpenButtonDelegate by delegate {

    val loader = StatusViewModel()
    /**
     * Stays null until the first successful fetch, and until then the empty LiveData reads true; a
     * failed fetch keeps the previous value.
     */
    val routeListState = MutableStateFlow<List<OriginalRoute>?>(null)
    val routeListFlow = routeListState.asStateFlow()

    // true while the loaded route list has no entries
    val isEmptyLiveData = routeListState.asStateFlow()
        .map { it.orEmpty().isEmpty() }
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * Built with default settings, so nothing is replayed and an event emitted while no collector
     * is active is lost.
     */
    val eventState = MutableSharedFlow<Event>()
    val eventFlow: SharedFlow<Event> = eventState

    fun fetchOriginalRouteList() {
        loader.showLoading(null)
        viewModelScope.launch {
            when (val result = repository.fetchOriginalRoutes(null)) {
                is CallResult.Success -> {
                    loader.hide()
                    routeListState.value = result.data
                }

                is CallResult.Failure -> {
                    // The reload action calls the fetch again, which shows loading and then
                    // replaces the error with the new outcome.
                    loader.showErrorMessage(result.toErrorMessage(), com.sysazo.local.sysazo.R.string.error_button_reload) {
                        fetchOriginalRouteList()
                    }
                }
            }
        }
    }

    interface Event {
        object ButtonClicked : Event
    }

}
