/*
 * Backs a sheet that lists routes found from its input parameter, searching once on creation and
 * again on reload after a failure. Each search is triggered with a cache tag owned by this
 * instance, and results arrive through a response flow collected for the view model's lifetime. A
 * successful result replaces the route state and hides the status, and a failure shows an error
 * message with a reload button. The event flow has no replay, so an event emitted while nothing
 * collects is not stored.
 */
package app.route.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import route.cache.FlagParcelable
import app.util.toErrorMessage
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.route.Route
import app.result.CallResult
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

class RouteDetailSearchFromHereSelectSheetViewModel(
    @JvmField val inputArg: RouteDetailSearchFromHereSelectSheetInputArg,
    private val routeRepository: RouteSearchUseCase
) : ViewModel() {

    @JvmField
    val searchJob = StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE)
    /**
     * Created per view model and passed to every search this sheet starts.
     */
    private val routeCacheTag = FlagParcelable()

    internal val events = MutableSharedFlow<SelectSheetEvent>(replay = 0)
    val eventFlow: SharedFlow<SelectSheetEvent> = events

    @JvmField
    internal val mutableState = MutableStateFlow<List<Route>>(listOf())
    val state: StateFlow<List<Route>> = mutableState

    /**
     * Marks loading, then launches the search. The result arrives through the observeRouteResponse
     * collection started in init, not from this call.
     */
    fun startRouteSearch() {
        searchJob.showLoading(null)
        viewModelScope.launch {
            routeRepository.ensureRouteSearch(inputArg.parameter.toNormal(), routeCacheTag)
        }
    }

    init {
        startRouteSearch()

        // Observes the same normalized parameter the search uses, so the collector picks up the
        // results that startRouteSearch requests.
        routeRepository.observeRouteResponse(inputArg.parameter.toNormal())
            .onEach { result ->
                when (result) {
                    is CallResult.Success -> {
                        searchJob.hide()
                        // Assigning a StateFlow value equal to the current list does not notify
                        // collectors again.
                        mutableState.value = result.data.routes
                    }
                    // A failure offers a reload that searches again.
                    is CallResult.Failure -> searchJob.showErrorMessage(
                        result.toErrorMessage(R.string.unknown_error),
                        R.string.error_button_reload,
                    ) { startRouteSearch() }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The only event defined is a no-op.
     */
    sealed interface SelectSheetEvent {
        object SelectSheetNoopEvent : SelectSheetEvent
    }

    interface AssistedFactory : ViewModelCreator<RouteDetailSearchFromHereSelectSheetViewModel, RouteDetailSearchFromHereSelectSheetInputArg>

    companion object : AssistedViewModelFactory<RouteDetailSearchFromHereSelectSheetViewModel.AssistedFactory, RouteDetailSearchFromHereSelectSheetInputArg>
}
