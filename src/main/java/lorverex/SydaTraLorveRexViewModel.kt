/*
 * Loads customer summaries, combines them with the division filter into a result UI model, and
 * keeps the map markers, map camera and list scroll position in step with that model. A successful
 * fetchCustomerSummaryListOrFromCache call fills customerSummaryState, which is what first lets
 * resultUiModelFlow emit. The three collectors started in init then do three jobs: one redraws the
 * markers and fits the camera, one turns marker clicks into a scroll index, and one turns scroll
 * changes into a highlighted marker. Loading and error status goes to the list or map holder by
 * display mode, and one-off actions leave through eventFlow.
 */
package lorverex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerKey
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInputs
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchInfo
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import status.model.DialogViewModel
import app.util.toErrorMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.map2.MapController
import app.map2.MapMarkerUseCase
import app.map2.PositioningUseCase
import app.map4.MarkerData
import app.map4.ZoomLevel
import message.MessageDelegate
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarMessage
import org.threeten.bp.LocalDateTime
import app.repository2.SydaTraRepository
import app.text.DimensionValue
import app.result.CallResult
import routesearch.RoutePoiInputUseCase
import routesearch.RouteSearchConditionUseCase
import app.ui.listitem.StatusViewModel
import app.ui.listitem.StatusViewModel.Status
import app.sydatra.LorveRexResultUiModel
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator

/**
 * inputDivision only seeds the filter set. mapController is used for markers and mapUseCaseInput
 * for tracking and camera fitting. showMessage calls are delegated to eventHandler.
 */
internal class SydaTraLorveRexViewModel @AssistedInject constructor(
    @Assisted
    inputDivision: SydaTraVisitingDivision,
    private val repository: SydaTraRepository,
    private val mapController: MapMarkerUseCase,
    private val mapUseCaseInput: MapController,
    val positioningUseCase: PositioningUseCase,
    val routeSearchUseCase: RoutePoiInputUseCase,
    private val routeSearchConditionUseCase: RouteSearchConditionUseCase,
    eventHandler: MessageDelegate,
) : ViewModel(), MessageDelegate by eventHandler {

    /**
     * Lets the view model be built with the visiting division supplied at runtime, while the other
     * arguments are injected.
     */
    @AssistedFactory
    interface DivisionFilterViewModelKey : ViewModelCreator<SydaTraLorveRexViewModel, SydaTraVisitingDivision>

    companion object : AssistedViewModelFactory<DivisionFilterViewModelKey, SydaTraVisitingDivision>

    val listStateHolder = StatusViewModel()
    val mapStateHolder = StatusViewModel()
    /**
     * Has no replay and no buffer, so an event emitted while nothing collects is lost.
     */
    private val eventChannel = MutableSharedFlow<SydaTraLorveRexEvent>()
    val eventFlow: SharedFlow<SydaTraLorveRexEvent> = eventChannel

    private val displayModeState = MutableStateFlow(DisplayMode.MAP)
    val displayMode: StateFlow<DisplayMode> = displayModeState
    /**
     * Public and mutable, so callers can replace the filter set; each new set makes
     * resultUiModelFlow emit again.
     */
    val divisionFilterState = MutableStateFlow(setOf(inputDivision))
    val divisionFilter: StateFlow<Set<SydaTraVisitingDivision>> = divisionFilterState

    /**
     * Stays null until the first successful fetch; it then holds the list paired with the time it
     * was received.
     */
    private val customerSummaryState =
        MutableStateFlow<Pair<List<SydaTraCustomerSummary>, LocalDateTime>?>(null)

    /**
     * This is a cold flow, so each collector and each first() call runs the combine separately,
     * reading the sort type and fetching the location again. Because of filterNotNull, nothing is
     * emitted before a fetch succeeds.
     */
    val resultUiModelFlow = combine(
        divisionFilterState,
        customerSummaryState.filterNotNull(),
    ) { divisionFilteringSet, (summaryList, dataUpdatedTime) ->
        LorveRexResultUiModel.Companion().create(
            divisionFilteringSet,
            summaryList,
            dataUpdatedTime,
            repository.getDailyFolderCustomerSortType(),
            positioningUseCase.fetchLocation(),
        )
    }
    /**
     * Index into the flattened values of fixedVisitingMap, shared by marker clicks and the list;
     * it starts at 0.
     */
    val scrollPositionState = MutableStateFlow(0)
    /**
     * Key of the marker drawn as highlighted, kept so that marker can be redrawn plain when the
     * selection moves.
     */
    private var selectedCustomerKey: String? = null

    init {
        // onEach handles models one at a time without cancelling, so a model arriving during the
        // delay is only drawn after the previous camera fit has run.
        resultUiModelFlow.onEach { uiModel ->
            val customerSummaries = uiModel.fixedVisitingMap.values.flatten()
                .map { it.customerSummary }
                .distinctBy { it.key }
            // checkNotNull cannot fail here, because this flow only emits after
            // customerSummaryState is non-null. Customers hidden by the division filter are passed
            // separately so the map still shows them.
            val otherSummaries = checkNotNull(customerSummaryState.value).first.filter { summary ->
                customerSummaries.none { it.key == summary.key }
            }
            // Customers that are filtered out are still passed, as the second list, so the map can
            // show them apart from the visible ones.
            mapController.updateCustomerMarkers(
                customerSummaries,
                otherSummaries,
                uiModel.dataUpdatedTime,
                uiModel.fixedVisitingMap.keys
            )
            // The first visible item is highlighted (true) and recorded as selected.
            // scrollPositionState is not changed here.
            uiModel.fixedVisitingMap.values.flatten().firstOrNull()?.let { item ->
                mapController.replaceCustomerMarker(
                    item.customerSummary,
                    MarkerData.SydaTraMarkerData.MyVisitingData.Companion.createFromVisitingSource(item, uiModel.dataUpdatedTime),
                    true
                )
                selectedCustomerKey = item.customerSummary.key
            }
            // After 300 ms, location tracking is turned off and the camera is fitted to every
            // visible customer's coordinates, using the padding resources and ZOOM_13 as the scale
            // argument.
            delay(300L)
            mapUseCaseInput.setTrackingEnabled(false)
            mapUseCaseInput.fitLocations(
                customerSummaries.map { NTGeoLocation(it.lat, it.lon) },
                DimensionValue.ResourceDimension(R.dimen.poi_my_visit_daily_visitings_map_region_padding),
                DimensionValue.ResourceDimension(R.dimen.map_marker_padding),
                ZoomLevel.ZOOM_13.scale,
            )
        }.launchIn(viewModelScope)

        // A marker click does not highlight anything directly. It only sets the scroll index, and
        // the scroll collector below then does the highlighting. For example, a click on the third
        // flattened item's marker sets the index to 2.
        mapController.sydaTraMarkerClickFlow.onEach { marker ->
            val uiModel = resultUiModelFlow.first()
            val index = uiModel.fixedVisitingMap.values.flatten().indexOfFirst {
                it.customerSummary.key == marker.customerSummary?.key
            }
            // No match gives -1, so the index is left unchanged. This includes a marker whose
            // customerSummary is null when no key is null.
            if (index != -1) {
                // StateFlow ignores an equal value, so clicking the already selected item does not
                // redraw anything.
                scrollPositionState.value = index
            }
        }.launchIn(viewModelScope)

        // Runs at once with the current index (0 at start), but first() suspends until data has
        // loaded. Each run first redraws the previous selection as a plain marker, then highlights
        // the item at the new position.
        scrollPositionState.onEach { position ->
            val uiModel = resultUiModelFlow.first()
            selectedCustomerKey?.let { key ->
                val summary = uiModel.fixedVisitingMap.values.flatten()
                    .map { it.customerSummary }
                    .firstOrNull { it.key == key }
                if (summary != null) {
                    mapController.replaceCustomerMarker(
                        summary,
                        MarkerData.SydaTraMarkerData.MyVisitingData.Companion.createFromSummary(
                            summary,
                            uiModel.dataUpdatedTime,
                            uiModel.fixedVisitingMap.keys
                        ),
                        false
                    )
                }
            }
            // An out-of-range position, such as 5 when there are 3 items, returns after the
            // previous marker has been unhighlighted and leaves selectedCustomerKey unchanged.
            val item = uiModel.fixedVisitingMap.values.flatten().getOrNull(position) ?: return@onEach
            mapController.replaceCustomerMarker(
                item.customerSummary,
                MarkerData.SydaTraMarkerData.MyVisitingData.Companion.createFromVisitingSource(item, uiModel.dataUpdatedTime),
                true
            )
            selectedCustomerKey = item.customerSummary.key
        }.launchIn(viewModelScope)
    }

    /**
     * Builds a route from the current location to the given poi, departing now, in TOTALNAVI mode
     * with the stored search condition. The inputs mirror the same two endpoints, with the arrival
     * as a poi.
     */
    suspend fun createRouteSearchInfo(poi: Poi): RouteSearchInfo {
        val normal = RouteSearchBaseParameter.Normal(
            RouteSearchPoiParameter.CurrentLocation(),
            RouteSearchPoiParameter.fromPoi(poi, null, null, 6),
            null,
            RouteTimeBasis.DEPARTURE,
            LocalDateTime.now(),
            RouteSearchMode.TOTALNAVI,
            routeSearchConditionUseCase.loadCondition(),
        )
        val inputs = RoutePoiInputs(
            RoutePoiInput.InputCurrentLocation(RoutePoiType.Departure),
            RoutePoiInput.InputPoi(poi, RoutePoiType.Arrival(true)),
            null,
            null,
        )
        return RouteSearchInfo(normal, inputs)
    }

    /**
     * Loading is applied before the coroutine starts. On failure the markers are cleared and the
     * error's reload action calls this method again.
     */
    fun fetchCustomerSummaryListOrFromCache() {
        applyUiState(Status.Loading())
        viewModelScope.launch {
            when (val result = repository.getCustomerSummaries()) {
                is CallResult.Success -> {
                    applyUiState(Status.Hidden.INSTANCE)
                    // The pair carries the time of receipt, so a refetch of an identical list
                    // still gives a new state value and a fresh UI model.
                    customerSummaryState.value = result.data to LocalDateTime.now()
                }
                is CallResult.Failure -> {
                    mapController.clearMarkers()
                    applyUiState(
                        Status.Error(
                            result.toErrorMessage(),
                            app.text.UiText.Resource(R.string.error_button_reload), DialogViewModel.ActionCallback { fetchCustomerSummaryListOrFromCache() }
                        )
                    )
                }
            }
        }
    }

    /**
     * Reads the display mode only at call time; a later toggleDisplayMode does not move an already
     * applied status.
     */
    private fun applyUiState(status: Status) = when (displayModeState.value) {
        DisplayMode.LIST -> {
            listStateHolder.setStatus(status)
            mapStateHolder.hide()
        }

        DisplayMode.MAP -> {
            listStateHolder.hide()
            // In map mode an error becomes a snackbar, with an action only when the error has a
            // listener, instead of a map status.
            if (status is Status.Error) {
                showMessage(
                    SnackbarMessage(
                        status.message,
                        status.listener
                            ?.let { action -> SnackbarAction(status.buttonName) { action.onClick() } },
                        -2
                    )
                )
            } else {
                mapStateHolder.setStatus(status)
            }
        }
    }

    /**
     * Flips between the two modes; the current status holders are not updated here.
     */
    fun toggleDisplayMode() {
        displayModeState.update {
            when (it) {
                DisplayMode.LIST -> DisplayMode.MAP
                DisplayMode.MAP -> DisplayMode.LIST
            }
        }
    }

    /**
     * Launched in viewModelScope so callers need not suspend; with no subscriber the event is
     * dropped.
     */
    fun emitEvent(event: SydaTraLorveRexEvent) {
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }

    /**
     * MAP is the initial mode.
     */
    enum class DisplayMode {
        LIST,
        MAP
    }

    sealed interface SydaTraLorveRexEvent {

        /**
         * Carries no data; it only signals that a refresh was asked for.
         */
        object RefreshEvent : SydaTraLorveRexEvent

        /** 絞り込み設定 */
        data class ShowFilteringEdit(
            val currentFilteringSet: Set<SydaTraVisitingDivision>
        ) : SydaTraLorveRexEvent

        /** ルート検索画面 */
        data class RouteSearch(val input: RouteSummaryPagerInputArg) : SydaTraLorveRexEvent

        /** ルート検索入力を表示 */
        data class ShowTotalnaviTop(val input: TotalnaviTopInputArg) : SydaTraLorveRexEvent
    }
}
