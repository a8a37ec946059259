/*
 * Drives the highway traffic summary screen, which has a tile map, an area list and a date-time
 * selector. Map loading is two steps: map parameters are fetched for currentAreaCode, and only on
 * success is the map state fetched for the selected time. The tile view's listener feeds visible
 * or tapped areas back into currentAreaCode, and these restart one of those steps. The area list
 * is fetched apart from the map, keyed by the traffic info code and the time. The area configs
 * read by the listener sit in the shared repository cache, which is cleared in onCleared.
 */
package app.trafficinfo.highway

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.data.ClearTrafficMapDataBlock
import app.data.FetchTrafficParameterBlock
import app.data.FetchTrafficStateBlock
import app.data.RepositoryHolder
import app.dateformat.DateFormatPattern
import app.map.layer.CommonUtils
import message.MessageDelegate
import app.snackbar.SnackbarMessage
import com.sysazo.local.sysazo.network.request.RequestHeader
import app.result.CallResult
import app.text.UiText
import app.traffic.config.TrafficMapAreaConfig
import app.traffic.config.TrafficMapParameter
import app.ui.listitem.ListItemConfig
import app.ui.listitem.StatusViewModel
import app.usecase.RepositoryHolder as TrafficAreaUseCaseRepositoryHolder
import app.repository3.TrafficAreaFetch
import com.sysazo.local.sysazo.domainmodel.road.fullmap.TrafficMapDrawShapeType
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficSearchArea
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadType
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway.fullmap.TrafficMapTileImageView
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationHighwaySummary
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime

class HighwaySummaryViewModel(
    args: TrafficInformationHighwaySummary,
    private val repository: RepositoryHolder,
    private val trafficAreaUseCase: TrafficAreaUseCaseRepositoryHolder,
    eventHandler: MessageDelegate,
) : ViewModel(), MessageDelegate by eventHandler {
    /**
     * This uses the default MutableSharedFlow, which has no replay and no buffer, so an event
     * emitted while nothing collects is dropped rather than queued.
     */
    val dateTimePickerChannel = MutableSharedFlow<UiEvent>()
    val dateTimePickerEvents: SharedFlow<UiEvent> = dateTimePickerChannel

    /**
     * The initial value is the DEFAULT search mode, and the flag in the UI model is true only
     * while the value is a SearchTimeMode.
     */
    val selectedDateTime = MutableStateFlow<RequestHeader>(RequestHeader.SearchTimeMode.DEFAULT)

    val selectedDateTimeLiveData = selectedDateTime
        .map { item ->
            TrafficInformationHighwaySummaryTimeUiModel(
                CommonUtils.formatDateTime(item.dateTime, DateFormatPattern.yyyyMMdd_slash_E_HHmm_colon),
                item is RequestHeader.SearchTimeMode,
            )
        }
        .asLiveData(viewModelScope.coroutineContext)
    val mapLoading = StatusViewModel()

    /**
     * This stays fixed as the starting area, and a serial version change resets currentAreaCode
     * back to it.
     */
    private val areaCode = args.areaCode
    /**
     * This is a dot-joined list of codes that the listener changes. It is read by both map fetches
     * when their work runs.
     */
    private var currentAreaCode = args.areaCode

    private val mapData = MutableStateFlow<TrafficMapParameter?>(null)
    val mapDataFlow: StateFlow<TrafficMapParameter?> = mapData

    private val areaList = MutableStateFlow<List<TrafficMapDrawShapeType.ShapeStyle>?>(null)
    val areaListFlow: StateFlow<List<TrafficMapDrawShapeType.ShapeStyle>?> = areaList

    val tileListener: TrafficMapTileImageView.TrafficMapListener = object : TrafficMapTileImageView.TrafficMapListener {
        override fun getAreaConfigs(areaTag: String): List<TrafficMapAreaConfig>? {
            return repository.repository.cachedList?.filter { areaTag == it.areaTag }
        }

        override fun onAreaNamesChanged(loadedAreaCodes: List<String>) {
            // 読み込まれたエリアコードが全て現在のエリアに含まれている場合は何もしない
            if (loadedAreaCodes.none { currentAreaCode.indexOf(it) == -1 }) return
            val codes = loadedAreaCodes.joinToString(separator = ".")
            // Passing true re-fetches only the map state, so the map parameters are not reloaded
            // for areas that scroll into view.
            changeAreaCode(codes, true)
        }

        override fun onAreaSelected(areaCode: String) {
            // A tapped area needs new map parameters, so this takes the full two-step reload.
            changeAreaCode(areaCode, false)
        }
    }

    val areaListLoading = StatusViewModel()
    val trafficInfoCode: String = args.code

    val headerViewState = ListItemConfig(
        UiText.Resource(R.string.transportation_traffic_information_section_road_detail), null, 0, null, null, null, null, null, 510
    )

    private val areaListState = MutableStateFlow<List<TrafficSearchArea>?>(null)
    val selectedAreaFlow: StateFlow<List<TrafficSearchArea>?> = areaListState.asStateFlow()

    /**
     * This holds the running area-list load, so that a newer request can cancel it.
     */
    private var areaListJob: Job? = null

    init {
        fetchTrafficMapParameter()
        fetchTrafficAreaList(selectedDateTime.value)
    }

    /**
     * The cached area configs live in the shared repository and tileListener.getAreaConfigs reads it, so it is
     * emptied when this ViewModel goes away.
     */
    override fun onCleared() {
        // 状態を初期化する
        repository.repository.clearCache()
    }

    fun fetchTrafficAreaList(selectedDateTime: RequestHeader) {
        areaListLoading.showLoading(null)
        // The earlier load is cancelled so that a slower, older response cannot overwrite the list
        // for a newer time.
        areaListJob?.cancel()
        areaListJob = viewModelScope.launch {
            when (val result = withContext(trafficAreaUseCase.repository.dispatcher) { TrafficAreaFetch(trafficAreaUseCase.repository, RoadType.HIGHWAY, trafficInfoCode, selectedDateTime, null)() }) {
                is CallResult.Success -> {
                    areaListLoading.hide()
                    areaListState.value = result.data
                }
                is CallResult.Failure -> {
                    areaListLoading.showErrorMessage(result.toErrorMessage(R.string.error_text_text), R.string.error_button_reload) {
                        // The retry reuses the time that was captured in this call, not whatever
                        // value is selected when the button is tapped.
                        fetchTrafficAreaList(selectedDateTime)
                    }
                }
            }
        }
    }

    fun fetchTrafficMapParameter() {
        // ローディングを表示する
        mapLoading.showLoading(null)
        viewModelScope.launch {
            when (val result = withContext(repository.dispatcher) { FetchTrafficParameterBlock(repository, currentAreaCode) }) {
                is CallResult.Success -> {
                    mapLoading.hide()
                    mapData.value = result.data
                    // The state is fetched only after the parameters arrive, and it uses the time
                    // selected at that moment.
                    fetchTrafficMapState(selectedDateTime.value)
                }
                is CallResult.Failure -> {
                    mapLoading.showErrorMessage(result.toErrorMessage(R.string.error_text_text), R.string.error_button_reload) {
                        fetchTrafficMapParameter()
                    }
                }
            }
        }
    }

    fun fetchTrafficMapState(selectedDateTime: RequestHeader) {
        // ローディングを表示する
        mapLoading.showLoading(null)
        viewModelScope.launch {
            when (val result = withContext(repository.dispatcher) { FetchTrafficStateBlock(repository, currentAreaCode, selectedDateTime) }) {
                is CallResult.Success -> {
                    mapLoading.hide()
                    val visibleAreaLoaded = result.data
                    // A changed serial version means the cached map data no longer applies, so the
                    // whole map is rebuilt instead of drawing the shapes.
                    when (visibleAreaLoaded.isChangedSerialVersion) {
                        true -> {
                            // 既存のデータをクリアし、最初から取得し直す
                            currentAreaCode = areaCode
                            resetAndFetchNewTrafficMap()
                        }
                        false -> {
                            areaList.value = visibleAreaLoaded.drawShapeList
                        }
                    }
                }
                is CallResult.Failure -> {
                    // A state failure gives a snackbar with no retry button, unlike the parameter
                    // failure, and the loader is hidden so the map stays usable.
                    mapLoading.hide()
                    showMessage(SnackbarMessage(result.toErrorMessage(R.string.transportation_traffic_information_error)))
                }
            }
        }
    }

    private fun resetAndFetchNewTrafficMap() {
        viewModelScope.launch {
            withContext(repository.dispatcher) {
                // The clear finishes on the repository dispatcher before the parameters are
                // fetched again, so the refetch never reads stale data.
                ClearTrafficMapDataBlock(repository)
            }
            fetchTrafficMapParameter()
        }
    }

    private fun changeAreaCode(
        areaCode: String,
        isVisibleArea: Boolean,
    ) {
        // An unchanged code returns early, which keeps repeated listener callbacks from starting
        // duplicate loads.
        if (currentAreaCode == areaCode) return
        this.currentAreaCode = areaCode
        if (isVisibleArea.not()) {
            fetchTrafficMapParameter()
        } else {
            fetchTrafficMapState(selectedDateTime.value)
        }
    }

    fun onDateTimePickerClick() {
        viewModelScope.launch {
            // The current dateTime is sent so that the picker opens on the time already selected.
            dateTimePickerChannel.emit(UiEvent.ShowDateTimePicker(selectedDateTime.value.dateTime))
        }
    }

    interface UiEvent {
        data class ShowDateTimePicker(val dateTime: LocalDateTime) : UiEvent
    }

    interface AssistedFactoryContract : ViewModelCreator<HighwaySummaryViewModel, TrafficInformationHighwaySummary>

    /**
     * The companion object is the factory through which the assisted arguments reach the
     * constructor.
     */
    companion object : AssistedViewModelFactory<AssistedFactoryContract, TrafficInformationHighwaySummary>
}
