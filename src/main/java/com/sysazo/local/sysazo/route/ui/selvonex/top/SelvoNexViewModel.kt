/*
 * Drives a rail map screen: it loads the list of map areas, picks one to show, and turns map taps,
 * current-location lookups and route inputs into LiveData and one-shot flows for the screen to
 * observe. initializeSelvoNexData runs at construction and again on every repository update event;
 * it fills areaList, hands the chosen area to selvoNexState and reports the outcome through
 * setUpdateState and statusViewModel. Station selection, whether from a map tap via loadAreaAround
 * or from the current location, ends in handleEvent, which drives the bottom sheet and stores
 * selectedPoi for the later departure, arrival and timetable actions. Departure and arrival inputs
 * from the route delegate are resolved against areaList and drawn as route spots.
 */
package com.sysazo.local.sysazo.route.ui.selvonex.top

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.ui.binding.BottomSheetState
import route.cache.FlagParcelable
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi
import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.location2.LocationSource
import selvonex.SelvoNexImageState
import selvonex.SelvoNexRouteColor
import app.result.CallResult
import route.top.RouteSearchTopViewModel
import route.SelvoNexLoadingState
import welrolix.SelvoNexStationInfo
import app.ui.listitem.StatusViewModel
import app.repository.action.DataUseCase
import app.text.UiText
import node.BasePoiNode
import app.node.NodeDelegateRepository
import app.usecase.PoiDetailUseCase
import app.usecase.SelvoNexUseCase
import app.welrolix.loadSelvoNexStationInfoFromRectPoint
import app.selvonex.coroutine.stationInfoCoroutine

/**
 * Rail map screen state. Location and route-input calls are delegated to the injected objects, and
 * lifecycle callbacks are forwarded to selvoNexState.
 */
internal class SelvoNexViewModel(
    val selvoNexUseCase: SelvoNexUseCase,
    internal val mapRepository: PoiDetailUseCase,
    private val locationSource: NodeDelegateRepository,
    val navigator: DataUseCase,
    private val locationDelegate: LocationSource,
    private val routeDelegate: RouteSearchTopViewModel,
) : ViewModel(),
    LifecycleObserver,
    LocationSource by locationDelegate,
    RouteSearchTopViewModel by routeDelegate {

    /**
     * Tag passed to setFlag when clearCache runs.
     */
    val cacheTag = FlagParcelable()

    /**
     * True only after an area loaded normally (LOAD); NO_DATA, FORCE_UPDATE and ERROR set it
     * false, and LOADING leaves it as it was.
     */
    private val mutableUpdateVisible = MutableLiveData<Boolean>()
    val updateVisible: LiveData<Boolean> get() = mutableUpdateVisible

    /**
     * True only in the FORCE_UPDATE state; every other state except LOADING sets it false.
     */
    private val mutableForceUpdateVisible = MutableLiveData<Boolean>()
    val forceUpdateVisible: LiveData<Boolean> get() = mutableForceUpdateVisible

    /**
     * Starts false and is set from the chosen area's hasUpdate after a successful load; failed or
     * empty reloads leave the last value.
     */
    private val mutableHasUpdate = MutableLiveData<Boolean>(false)
    val hasUpdate: LiveData<Boolean> get() = mutableHasUpdate

    /**
     * Name of the station last shown through ShowStation.
     */
    private val mutableAreaName = MutableLiveData<String>()
    val areaName: LiveData<String> get() = mutableAreaName

    /**
     * Receives the ShowStation distance, not a list position; -1 when the station carried no
     * distance.
     */
    private val mutableStationIndex = MutableLiveData<Int>()
    val stationIndex: LiveData<Int> get() = mutableStationIndex

    /**
     * Set by ShowStation and not cleared by Hide; setAsArrival, setAsDeparture and
     * onTimetableButtonClick throw while it is still null.
     */
    var selectedPoi: BasePoi? = null

    @JvmField var searchType: PoiSearchType.RoutePoiSearchType? = null

    /**
     * Starts hidden; only handleEvent and onStationNameClick change it.
     */
    private val mutableBottomSheetState = MutableLiveData(BottomSheetState.HIDDEN)
    val bottomSheetState: LiveData<BottomSheetState> get() = mutableBottomSheetState

    // The arrival input row; the host builds its model as a SelvoNexLoadingState.
    @Suppress("UNCHECKED_CAST")
    val mapLoadingStateLiveData: LiveData<SelvoNexLoadingState> get() = arrivalUseModel as LiveData<SelvoNexLoadingState>

    /**
     * These flows are created with no replay or buffer, so an emission made while nothing collects
     * is dropped rather than queued.
     */
    private val areaSelectChannel = MutableSharedFlow<Unit>()
    val areaSelectFlow = areaSelectChannel

    /**
     * Carries the area taken from selvoNexState by onClickMapDataDownload.
     */
    internal val downloadChannel = MutableSharedFlow<SelvoNexAreaData>()
    val downloadFlow = downloadChannel

    /**
     * Carries the timetable node built by onTimetableButtonClick from selectedPoi.
     */
    private val timetableChannel = MutableSharedFlow<BasePoiNode>()
    val timetableFlow = timetableChannel

    internal val currentFabChannel = MutableSharedFlow<BasePoi>()
    val currentFabFlow = currentFabChannel

    /**
     * Holds every area from the last successful non-empty load, including ones without
     * hasSelvoNex; it stays empty until then and is kept unchanged when a reload fails or finds no
     * data.
     */
    private val areaList = MutableStateFlow<List<SelvoNexAreaData>>(listOf())
    val areaListFlow = areaList

    // Departure and arrival stations, resolved in the downloaded area, as route spots for the map
    private val routeStationInfoListFlow = combine(
        departureInput.asFlow().map { loadStationInfo(it) },
        arrivalInput.asFlow().map { loadStationInfo(it) },
    ) { departure, arrival ->
        buildList<Pair<SelvoNexStationInfo, SelvoNexRouteColor>> {
            // Departure is added before arrival; a side that resolves to null is left out, so the
            // list holds zero, one or two spots.
            departure?.let { add(it to SelvoNexRouteColor.DEPARTURE) }
            arrival?.let { add(it to SelvoNexRouteColor.ARRIVAL) }
        }
    }

    /**
     * Reports the data and update state written by setUpdateState.
     */
    @JvmField val statusViewModel = StatusViewModel()

    /**
     * Reports the station sheet status written by handleEvent.
     */
    @JvmField val mutableStatus = StatusViewModel()

    val selvoNexState: SelvoNexImageState = SelvoNexImageState(
        { lat, lon, scale ->
            viewModelScope.launch {
                // Launched so the map callback returns at once while the lookup suspends.
                loadAreaAround(lat, lon, scale)
            }
        },
        { isCollapsed ->
            if (isCollapsed) {
                // Only a collapse is forwarded; a report that the sheet is not collapsed changes
                // nothing here.
                handleEvent(UiEvent.Collapse)
            }
        },
        { mapId, scrollX, scrollY, scale, zoomLevel ->
            val repository = selvoNexUseCase.repository
            // A mapId of 9 is saved under mapId 1; every other id is saved under itself.
            val savedMapId = if (mapId == 9) 1 else mapId
            // Each position value goes to lastSettingDataSource in a separate call keyed by the
            // same savedMapId.
            repository.lastSettingDataSource.removeSlot(savedMapId)
            repository.lastSettingDataSource.moveSlot(savedMapId, scrollX)
            repository.lastSettingDataSource.assignSlot(savedMapId, scrollY)
            repository.lastSettingDataSource.swapSlots(savedMapId, scale)
            repository.lastSettingDataSource.setSlotLimit(savedMapId, zoomLevel)
        },
    )

    init {
        // First load; the subscription below repeats it for each repository update event.
        initializeSelvoNexData()

        selvoNexUseCase.repository.updateEventsFlow
            .onEach {
                initializeSelvoNexData()
            }.launchIn(viewModelScope)

        // Pushes new spots whenever either route input changes; changes to areaList alone do not
        // re-trigger this.
        routeStationInfoListFlow.onEach { stations ->
            selvoNexState.setRouteSpotList(stations)
        }.launchIn(viewModelScope)
    }

    /**
     * Inputs to handleEvent, each mapping to one bottom sheet and status combination.
     */
    sealed class UiEvent {
        class ShowStation(
            val stationInfo: BasePoi,
            val distance: Int,
            val selectedStation: SelvoNexStationInfo,
            val fromCurrentLocation: Boolean
        ) : UiEvent()
        class ShowError(val message: UiText, val source: ErrorSource?) : UiEvent()
        object Hide : UiEvent()
        object Loading : UiEvent()
        object Collapse : UiEvent()
    }

    /**
     * Chooses what the error dialog's reload button does in handleEvent.
     */
    enum class ErrorSource {
        CURRENT_LOCATION,
        SELECTED_ERROR,
    }

    /**
     * Only InputPoi values resolve; the lookup reads the current map id and areaList at call time,
     * so an input set before the first load finishes resolves to null until it is recomputed.
     */
    private suspend fun loadStationInfo(it: RoutePoiInput?): SelvoNexStationInfo? {
        return when (it) {
            is RoutePoiInput.InputPoi -> {
                selvoNexUseCase.getStationInfoInDownloadedArea(
                    it.poi.code,
                    selvoNexState.areaDataLiveData.value?.mapId,
                    areaList.value
                )
            }

            else -> null
        }
    }

    suspend fun loadAreaAround(lat: Int, lon: Int, scale: Int) {
        // When no station is found at the point, the method returns without showing loading or
        // changing the sheet.
        val stationInfo = loadSelvoNexStationInfoFromRectPoint(selvoNexUseCase.repository, lat, lon, scale, lon, scale) ?: return

        handleEvent(UiEvent.Loading)
        // The node lookup, its distance and the error event live in stationInfoCoroutine.
        viewModelScope.launch { stationInfoCoroutine(this@SelvoNexViewModel, stationInfo) }
    }

    suspend fun selectCurrentLocationArea() {
        // With no known location the sheet is hidden instead of showing an error.
        val currentLocation = getLastKnownLocation()
            ?: return handleEvent(UiEvent.Hide)

        // A Success result may still hold no stations; only the first returned station is used.
        when (val result = locationSource.requestWithDefaults(currentLocation, END_RADIUS, LIMIT_COUNT)) {
            is CallResult.Success -> {
                val data = result.data
                // A missing or empty station list shows an error with no source, so the dialog
                // offers no retry action.
                val station = data.stations?.firstOrNull()
                    ?: return handleEvent(
                        UiEvent.ShowError(
                            message = UiText.Resource(R.string.route_selvonex_area_current_button_nothing_area_error),
                            source = null
                        )
                    )
                // The nearest station must also lie in a downloaded area, looked up the same way
                // as route inputs.
                val areaData = selvoNexUseCase.getStationInfoInDownloadedArea(
                    station.code,
                    selvoNexState.areaDataLiveData.value?.mapId,
                    areaList.value
                )
                if (areaData == null) {
                    handleEvent(
                        UiEvent.ShowError(
                        message = UiText.Resource(R.string.route_selvonex_area_current_button_nothing_area_error),
                        source = null
                    ))
                } else {
                    // The area is switched before ShowStation so the selected station is drawn on
                    // the map it belongs to; selectAreaById does nothing if that map is already
                    // shown.
                    selectAreaById(areaData.mapId)
                    // For example a station whose distance is null is shown with -1.
                    handleEvent(UiEvent.ShowStation(station, station.distance?.meterValue ?: -1, areaData, true))
                }
            }

            is CallResult.Failure -> {
                // A failed request uses CURRENT_LOCATION, so the reload button runs
                // onClickCurrentFab again.
                handleEvent(
                    UiEvent.ShowError(
                        message = UiText.Resource(R.string.route_selvonex_area_network_error),
                        source = ErrorSource.CURRENT_LOCATION
                    )
                )
            }
        }
    }

    fun selectAreaById(mapId: Int) {
        // Skips the reload when the requested map is already the data source.
        if (selvoNexState.areaDataLiveData.value?.mapId == mapId) return

        // Ids not in areaList are ignored, so this only works after a successful load.
        val areaData = areaList.value.find { it.mapId == mapId } ?: return
        selvoNexState.setDataSource(areaData)
        selvoNexState.invalidate()
    }

    internal fun handleEvent(event: UiEvent) {
        when (event) {
            is UiEvent.ShowStation -> {
                // The sheet opens expanded and the status view is hidden so the station details
                // show.
                mutableStatus.hide()
                mutableBottomSheetState.value = BottomSheetState.EXPANDED

                mutableAreaName.value = event.stationInfo.name
                mutableStationIndex.value = event.distance
                selvoNexState.setSelectedStation(event.selectedStation, event.fromCurrentLocation)

                selectedPoi = event.stationInfo
            }

            is UiEvent.Hide -> {
                mutableStatus.hide()
                mutableBottomSheetState.value = BottomSheetState.HIDDEN
            }

            is UiEvent.ShowError -> {
                // The reload callback exists only when a source is given, and it acts only for
                // CURRENT_LOCATION; SELECTED_ERROR gets a callback that does nothing.
                mutableStatus.showErrorMessage(
                    event.message, R.string.error_button_reload,
                    event.source?.let { source ->
                        status.model.DialogViewModel.ActionCallback { if (source == ErrorSource.CURRENT_LOCATION) onClickCurrentFab() }
                    }
                )
                mutableBottomSheetState.value = BottomSheetState.EXPANDED
            }

            is UiEvent.Loading -> {
                // Loading also expands the sheet so the spinner is visible.
                mutableStatus.showLoading(null)
                mutableBottomSheetState.value = BottomSheetState.EXPANDED
            }

            is UiEvent.Collapse -> {
                // Collapse changes only the sheet state and leaves the status view as it is.
                mutableBottomSheetState.value = BottomSheetState.COLLAPSED
            }
        }
    }

    enum class UiState {
        LOADING,
        LOAD,
        NO_DATA,
        FORCE_UPDATE,
        ERROR
    }

    private fun setUpdateState(state: UiState) {
        when (state) {
            UiState.LOADING -> {
                // The visibility flags keep their old values while loading and are settled by the
                // state the load ends in.
                statusViewModel.showLoading(null)
            }
            UiState.LOAD -> {
                mutableUpdateVisible.value = true
                mutableForceUpdateVisible.value = false
                statusViewModel.hide()
            }
            UiState.NO_DATA -> {
                mutableUpdateVisible.value = false
                mutableForceUpdateVisible.value = false
                statusViewModel.hide()
            }
            // The download button reads the area that initializeSelvoNexData set as data source
            // just before entering this state.
            UiState.FORCE_UPDATE -> {
                mutableUpdateVisible.value = false
                mutableForceUpdateVisible.value = true
                statusViewModel.showErrorRes(
                    R.string.route_selvonex_force_update_message,
                    R.string.route_selvonex_force_update_button,
                    { onClickMapDataDownload() }
                )
            }
            UiState.ERROR -> {
                mutableUpdateVisible.value = false
                mutableForceUpdateVisible.value = false
                // Reload reruns the whole load, starting again at LOADING.
                statusViewModel.showErrorRes(R.string.unknown_error, R.string.error_button_reload) { initializeSelvoNexData() }
            }
        }
    }

    /**
     * Each call starts a new coroutine; it first fetches the area setting list, then loads the
     * area parameters, and ends in exactly one of NO_DATA, FORCE_UPDATE, LOAD or ERROR.
     */
    fun initializeSelvoNexData() {
        setUpdateState(UiState.LOADING)
        handleEvent(UiEvent.Hide)

        viewModelScope.launch {
            // A failed setting list fetch stops the load before the parameters are read.
            if (selvoNexUseCase.repository.fetchSelvoNexAreaSettingList() is CallResult.Failure) {
                setUpdateState(UiState.ERROR)
                return@launch
            }

            when (val result = selvoNexUseCase.repository.loadSelvoNexParameters()) {
                is CallResult.Success -> {
                    val data = result.data
                    // Null or empty data ends in NO_DATA before areaList is replaced.
                    if (data.isNullOrEmpty()) {
                        setUpdateState(UiState.NO_DATA)
                        return@launch
                    }
                    areaList.value = data
                    // Only areas with hasSelvoNex are candidates, though areaList keeps them all.
                    val selvoNexDataList = data.filter { it.hasSelvoNex }
                    // Prefers the current map id, then the last lower id in list order, then the
                    // first higher one; with ids 2, 5, 8 in that order and current 6 it picks 5,
                    // and with current 1 it picks 2.
                    val selectedSelvoNexData =
                        selvoNexDataList.find {
                            it.mapId == selvoNexUseCase.currentMapId
                        } ?: selvoNexDataList.findLast {
                            it.mapId < selvoNexUseCase.currentMapId
                        } ?: selvoNexDataList.firstOrNull {
                            it.mapId > selvoNexUseCase.currentMapId
                        }
                    // A forced update still sets the area as data source, so
                    // onClickMapDataDownload can read it from selvoNexState.areaData.
                    if (selectedSelvoNexData?.isDownloadUpdate == true) {
                        selvoNexState.invalidate()
                        selvoNexState.setDataSource(selectedSelvoNexData)
                        setUpdateState(UiState.FORCE_UPDATE)
                        return@launch
                    }
                    if (selectedSelvoNexData == null || selectedSelvoNexData?.isDownloadUpdate == true) {
                        setUpdateState(UiState.NO_DATA)
                        return@launch
                    }

                    // For example localPath "a" and baseDir "b" give "a/b".
                    val path = selectedSelvoNexData.localPath + "/" + selectedSelvoNexData.baseDir
                    selvoNexUseCase.repository.selvoNexStationLocalDataSource.saveSelvoNexSetting(path, selectedSelvoNexData.baseDir)
                    selvoNexState.setDataSource(selectedSelvoNexData)
                    selvoNexState.invalidate()
                    mutableHasUpdate.value = selectedSelvoNexData.hasUpdate
                    setUpdateState(UiState.LOAD)
                    // Recomputes the spots once with the new areaList and map id, because the init
                    // collector only re-runs when a route input changes.
                    routeStationInfoListFlow.firstOrNull()?.let { spotList ->
                        selvoNexState.setRouteSpotList(spotList)
                    }
                }
                is CallResult.Failure -> {
                    setUpdateState(UiState.ERROR)
                }
            }
        }
    }

    /**
     * Passes the same cacheTag instance on every call.
     */
    fun clearCache() {
        setFlag(cacheTag)
    }

    /**
     * Hands a POI picked on the rail map to the route input, as any route POI selection does.
     */
    fun setRoutePoiSelectResult(result: PoiSelectResult.RoutePoiSelectResult.PoiResult) {
        onPoiSelected(result)
    }

    /**
     * Loading is shown before the coroutine starts so the sheet expands at once.
     */
    fun onClickCurrentFab() {
        handleEvent(UiEvent.Loading)
        viewModelScope.launch { selectCurrentLocationArea() }
    }

    fun onClickMapDataDownload() {
        // Does nothing before an area has been set as data source, for example when the first load
        // failed.
        val areaData = selvoNexState.areaDataLiveData.value ?: return
        viewModelScope.launch { downloadChannel.emit(areaData) }
    }

    fun setAsArrival() {
        // Uses the station from the last ShowStation as the route arrival.
        val poi = requireNotNull(selectedPoi)
        this.setArrival(RoutePoiInput.InputPoi(poi, RoutePoiType.Arrival()))
    }

    fun setAsDeparture() {
        // Uses the station from the last ShowStation as the route departure.
        val poi = requireNotNull(selectedPoi)
        this.setDeparture(RoutePoiInput.InputPoi(poi, RoutePoiType.Departure))
    }

    fun onTimetableButtonClick() {
        val poi = requireNotNull(selectedPoi)
        viewModelScope.launch {
            // The node carries only code, name and ruby; the other three fields are null.
            val node = BasePoiNode.Companion.create(poi.code, poi.name, poi.ruby, null, null, null)
            timetableChannel.emit(node)
        }
    }

    fun changeMapArea(areaData: SelvoNexAreaData) {
        // Saved before reloading; the reload selects its area by comparing against
        // selvoNexUseCase.currentMapId.
        selvoNexUseCase.repository.lastSettingDataSource.removeSlot(areaData.mapId)
        initializeSelvoNexData()
    }

    // Station sheet: the name row expands the sheet, the icon closes it.
    fun onStationNameClick() {
        mutableBottomSheetState.value = BottomSheetState.EXPANDED
    }

    fun onStationIconClick() {
        // Hide also hides the status view, unlike onStationNameClick, which only changes the
        // sheet.
        handleEvent(UiEvent.Hide)
    }

    fun onClickAreaSelectFab() {
        viewModelScope.launch { areaSelectChannel.emit(Unit) }
    }

    /**
     * Only create, pause and destroy are forwarded to selvoNexState; other lifecycle events do not
     * reach it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        selvoNexState.onLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        selvoNexState.onLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        selvoNexState.onLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    companion object {
        /**
         * Passed to requestWithDefaults with the last known location; only the first returned
         * station is read, matching a count of one.
         */
        private const val END_RADIUS = 5000
        private const val LIMIT_COUNT = 1
    }
}
