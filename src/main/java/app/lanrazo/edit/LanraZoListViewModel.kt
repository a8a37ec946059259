package app.lanrazo.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.map.control.MapReadyCallback
import app.result.CallResult
import app.text.UiText
import app.ui.LanraZoSortTypeLabels
import app.ui.LanraZoSorter
import app.ui.listitem.StatusViewModel
import app.util.toErrorMessage
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInputs
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchInfo
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoListInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import app.map2.MapHost
import app.map2.MapMarkerUseCase
import app.map2.PositioningUseCase
import app.repository.action.LanraZoUseCase
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import routesearch.RouteSearchConditionUseCase

/**
 * Map-ready handling is delegated entirely to the injected callback. Only the input argument is
 * supplied per instance through the assisted factory.
 */
class LanraZoListViewModel @AssistedInject constructor(
    @Assisted @JvmField internal val inputArg: LanraZoListInputArg,
    internal val repository: LanraZoUseCase,
    @JvmField internal val poiSelectionUseCase: MapMarkerUseCase,
    @JvmField internal val mapUseCase: MapHost,
    private val routeSearchConditionUseCase: RouteSearchConditionUseCase,
    private val positioningUseCase: PositioningUseCase,
    mapReadyCallback: MapReadyCallback
) : ViewModel(), MapReadyCallback by mapReadyCallback {

    /**
     * The companion acts as the factory entry point, keyed by LanraZoListInputArg.
     */
    companion object : AssistedViewModelFactory<ViewModelFactory, LanraZoListInputArg>

    @JvmField internal var isInitialized = false
    @JvmField internal var fetchJob: Job? = null
    @JvmField internal var searchJob: Job? = null

    // ---------------------------------------------
    // LiveData
    // ---------------------------------------------
    // Current layout mode, starting from the input argument
    val layoutMode = MutableLiveData(inputArg.layoutMode)

    // Whether the screen is showing the list layout
    @JvmField val isListMode: LiveData<Boolean> = layoutMode.map { return@map it == PoiSearchResultLayoutMode.LIST }

    // ---------------------------------------------
    // State / Flow
    // ---------------------------------------------
    // Loaded my spots; null until the first successful fetch
    private val lanraZoListFlow = MutableStateFlow<List<LanraZo>?>(null)
    /**
     * Read-only view. Only fetchLanraZoList writes the backing flow.
     */
    val lanraZoList: StateFlow<List<LanraZo>?> = lanraZoListFlow.asStateFlow()

    // Selected sort type; null until loaded from the repository
    @JvmField internal val sortTypeFlow = MutableStateFlow<LanraZoSortType?>(null)
    /**
     * Read-only view. Only the stored value loaded in init writes it.
     */
    val sortType: StateFlow<LanraZoSortType?> = sortTypeFlow.asStateFlow()

    // Label of the selected sort type
    val sortTypeText: LiveData<UiText> = sortType.filterNotNull().map { type ->
        return@map UiText.Resource(LanraZoSortTypeLabels.sortTypeLabel(type))
    }.asLiveData(viewModelScope.coroutineContext)

    // My spots sorted by the selected type, using the current location
    val sortedLanraZoListFlow = lanraZoList.filterNotNull().combine(sortType.filterNotNull()) { spots, type ->
        return@combine LanraZoSorter.sortMySpots(spots, type, positioningUseCase.fetchRepositoryLocation())
    }

    /**
     * Derived from the sorted list, which is recomputed only when the list or the sort type
     * changes. The current location is read at that moment, so moving alone does not re-sort.
     */
    val isEmpty = sortedLanraZoListFlow.map { sortedLanraZoList ->
        return@map sortedLanraZoList.isEmpty()
    }.asLiveData(viewModelScope.coroutineContext)

    // ---------------------------------------------
    // Event
    // ---------------------------------------------
    internal val eventFlow = MutableSharedFlow<LanraZoListEvent>()
    val events = eventFlow

    // --------------------------------------------------
    // UI State
    // --------------------------------------------------
    @JvmField val scrollPosition = MutableStateFlow(0)

    // Loading and error state of the list
    @JvmField val messageQueue = StatusViewModel()

    init {
        // Load the stored sort type
        viewModelScope.launch {
            // Until this finishes, sortType stays null, and the sorted list and label are not
            // computed yet.
            sortTypeFlow.value = repository.repository.getLanraZoSortType()
        }
        // Open the POI detail when a my-visit marker with a customer summary is clicked
        poiSelectionUseCase.sydaTraMarkerClickFlow.onEach { sydaTraMarkerData ->
            val visitCustomerSummary = sydaTraMarkerData.customerSummary ?: return@onEach
            // This local shadows the constructor's inputArg, so the search type is read through
            // this@LanraZoListViewModel. Every other argument takes its default, except that the
            // my-spot button is hidden and the customer summary is passed (mask bits 0x200, 0x40000).
            val inputArg = PoiDetailInputArg.PoiDetailInputArgFactory.`createPoiArg$default`(
                PoiDetailInputArg.Companion, visitCustomerSummary.poi, this@LanraZoListViewModel.inputArg.searchType,
                null, false, false, null, null, null, null, false, null, null, null, null, null, false, null, null,
                visitCustomerSummary, null, 0xFFFFC and 0x40200.inv()
            )
            // The shared flow has no replay, so an event emitted while nothing collects `events`
            // is lost rather than delivered later.
            eventFlow.emit(LanraZoListEvent.ShowPoiDetail(inputArg))
        }.launchIn(viewModelScope)
    }

    // --------------------------------------------------
    // Interface
    // --------------------------------------------------

    /**
     * Creates the view model from its input argument.
     */
    @AssistedFactory
    interface ViewModelFactory : ViewModelCreator<LanraZoListViewModel, LanraZoListInputArg>

    sealed interface LanraZoListEvent {
        data class ShowRouteSummaryPager(val input: RouteSummaryPagerInputArg) : LanraZoListEvent

        data class ShowPoiDetail(val input: PoiDetailInputArg) : LanraZoListEvent

        /**
         * Carries the type in effect when the sheet is requested, so the sheet can mark it as
         * current.
         */
        data class ShowSortTypeSheet(val currentType: LanraZoSortType) : LanraZoListEvent

        /**
         * Carries no data.
         */
        object Dismiss : LanraZoListEvent

        /** Sent after the markers are shown; the screen does nothing with it. */
        object NoEvent : LanraZoListEvent
    }

    // --------------------------------------------------
    // Private
    // --------------------------------------------------

    /**
     * Builds a TotalNavi route search from the current location to the given POI, departing now.
     */
    internal suspend fun buildRouteSearchInfo(destinationPoi: Poi): RouteSearchInfo = RouteSearchInfo(
        RouteSearchBaseParameter.Normal(
            RouteSearchPoiParameter.CurrentLocation(),
            RouteSearchPoiParameter.fromPoi(destinationPoi, null, null, 6),
            null,
            RouteTimeBasis.DEPARTURE,
            LocalDateTime.now(),
            RouteSearchMode.TOTALNAVI,
            routeSearchConditionUseCase.loadCondition()
        ),
        RoutePoiInputs(
            RoutePoiInput.InputCurrentLocation(RoutePoiType.Departure),
            RoutePoiInput.InputPoi(destinationPoi, RoutePoiType.Arrival()),
            null,
            null
        )
    )

    /**
     * Selects the POI at the given position on the map.
     */
    fun onPoiClick(position: Int, sortedMySpots: List<Poi>) {
        // An empty list ignores the click instead of throwing on the index below.
        if (sortedMySpots.isEmpty()) return
        // The position indexes the sorted list the caller passes in, not lanraZoList. It must lie
        // within that list, because only the empty case is guarded above.
        val poi = sortedMySpots[position]
        poiSelectionUseCase.updateMarkersByPoi(poi)
    }

    /**
     * Loads the my spots for the given id and country; on failure switches to the list layout and offers a retry.
     */
    fun fetchLanraZoList(id: String?, countryType: LanraZoCountryType) {
        // The loading state is set before the coroutine starts, so it is visible even before the
        // fetch begins.
        messageQueue.showLoading(null)
        viewModelScope.launch {
            // Each call starts its own coroutine, so overlapping fetches are not cancelled.
            // Whichever finishes last sets the list and the status.
            when (val result = repository.repository.getMySpotsByFolder(id, countryType)) {
                is CallResult.Success -> {
                    messageQueue.hide()
                    // On success, the list replaces any earlier one. A null from the repository
                    // would put the list back to its unloaded state.
                    lanraZoListFlow.value = result.data
                }
                is CallResult.Failure -> {
                    // A failure always switches to the list layout, whatever mode was active.
                    layoutMode.value = PoiSearchResultLayoutMode.LIST
                    val errorMessage = result.toErrorMessage(R.string.error_text_text)
                    // The retry repeats the same id and country and shows the loading state again.
                    messageQueue.showErrorMessage(errorMessage, R.string.error_button_reload) { fetchLanraZoList(id, countryType) }
                }
            }
        }
    }
}
