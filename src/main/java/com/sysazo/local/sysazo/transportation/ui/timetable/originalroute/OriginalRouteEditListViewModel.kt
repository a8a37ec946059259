/*
 * Loads original routes into a state flow of flagged entries and exposes, as LiveData, whether any
 * entry is flagged. Loading starts on construction. A shared status loader shows loading, hides on
 * success, or shows an error whose reload button repeats the same fetch.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.originalroute

import app.originalroute2.OriginalRouteDataSource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.ui.listitem.StatusViewModel
import app.result.CallResult
import app.uiparam.FlaggedValue
import app.util.toErrorMessage

internal class OriginalRouteEditListViewModel(
    val repository: OriginalRouteDataSource,
) : ViewModel() {

    val loader = StatusViewModel()
    /**
     * Null means nothing has loaded yet; the flagged check treats null as an empty list, so it
     * reads false.
     */
    val routeListState = MutableStateFlow<List<FlaggedValue<OriginalRoute>>?>(null)
    val routeListFlow = routeListState.asStateFlow()

    // true while at least one route in the list is flagged
    val routeListLiveData = routeListFlow
        .map { it.orEmpty().any { flagged -> flagged.flag } }
        .asLiveData(viewModelScope.coroutineContext)

    init {
        loadOriginalRoutes()
    }

    fun loadOriginalRoutes() {
        loader.showLoading(null)
        viewModelScope.launch {
            when (val result = repository.fetchOriginalRoutes(null)) {
                is CallResult.Success -> {
                    loader.hide()
                    // Every route starts unflagged, so after each load or reload the flagged
                    // LiveData reads false until an entry is flagged.
                    routeListState.value = result.data.map { FlaggedValue(it, false) }
                }

                is CallResult.Failure -> {
                    // A failed fetch leaves the previous list in place, and reloading shows
                    // loading again before fetching.
                    loader.showErrorMessage(result.toErrorMessage(), com.sysazo.local.sysazo.R.string.error_button_reload) {
                        loadOriginalRoutes()
                    }
                }
            }
        }
    }

}
