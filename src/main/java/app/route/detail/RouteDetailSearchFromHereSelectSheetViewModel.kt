package app.route.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cache.RouteCacheTag
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.route.RouteResponse
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailSearchFromHereSelectSheetInputArg
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import routesearch.RouteSearchUseCase
import app.ui.listitem.StatusViewModel
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator

/**
 * Runs a route search for the input parameter and mirrors its result into searchJob for the select
 * sheet.
 */
class RouteDetailSearchFromHereSelectSheetViewModel(
    private val input: RouteDetailSearchFromHereSelectSheetInputArg,
    private val routeRepository: RouteSearchUseCase
) : ViewModel() {

    val searchJob = StatusViewModel()
    private val routeCacheTag = RouteCacheTag()

    /**
     * With replay = 0, an event emitted while nothing collects is lost and never reaches a later
     * collector.
     */
    internal val events = MutableSharedFlow<SelectSheetEvent>(replay = 0)
    val eventFlow: SharedFlow<SelectSheetEvent> = events

    private val mutableState = MutableStateFlow<List<SheetDisplayItem>>(listOf())
    val state: StateFlow<List<SheetDisplayItem>> = mutableState

    /**
     * Marks loading, then launches the search. The result arrives through the getRoutes collection
     * started in init, not from this call.
     */
    fun startRouteSearch() {
        searchJob.showLoading(null)
        viewModelScope.launch {
            routeRepository.searchRoute(input.parameter.asNormal(), routeCacheTag)
        }
    }

    /**
     * Both the search and the collection run in viewModelScope, so they are cancelled when this
     * view model is cleared.
     */
    init {
        startRouteSearch()

        routeRepository.getRoutes(input.parameter.asNormal())
            .onEach { result: CallResult<RouteResponse> -> searchJob.update(result) }
            .launchIn(viewModelScope)
    }

    sealed interface SelectSheetEvent {
        object SelectSheetNoopEvent : SelectSheetEvent
    }

    interface AssistedFactory : ViewModelCreator<RouteDetailSearchFromHereSelectSheetViewModel, RouteDetailSearchFromHereSelectSheetInputArg>

    companion object : AssistedViewModelFactory<RouteDetailSearchFromHereSelectSheetViewModel.AssistedFactory, RouteDetailSearchFromHereSelectSheetInputArg>
}
