/*
 * Backs a screen where the user picks a station for one end of a move record. On creation it loads
 * one of two lists, chosen by input.shouldShowDirectionNodeList: the direct arrivals for the input
 * node, or the stations near the input location. It publishes the result through state flows that
 * the screen reads as non-null flows. Typed search text narrows the direct-arrival list. Picking a
 * station resolves its address and sends a navigate-back event carrying the endpoint. Loading,
 * error and retry are reported through loadingState.
 */
package app.moverecord.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import message.MessageDelegate
import transport2.DirectArrivalRepository
import app.navigation.result.PlaceEndpoint
import app.place.PlaceType
import app.repository.action.AddressSearchUseCase
import app.repository.action.RepositoryAction
import app.result.CallResult
import app.node.NodeDelegateRepository
import app.text.UiText
import app.ui.listitem.SearchInputHandler
import app.ui.listitem.StatusViewModel
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.transportation.common.DirectTorveRa
import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSelectStationInputArg
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.snackbar.SnackbarMessage
import com.sysazo.local.sysazo.domainmodel.transportation.node.NodeInfo
import transport2.NodeInfoRepository

class MoveRecordEditSelectStationViewModel(
    val input: MoveRecordEditSelectStationInputArg,
    val stationSearchApi: NodeDelegateRepository,
    val nodeRepository: NodeInfoRepository,
    val nodeApi: RepositoryAction,
    val addressApi: AddressSearchUseCase,
    val delegate: MessageDelegate,
) : ViewModel(), MessageDelegate by delegate {

    /**
     * Events the screen handles once; the only one returns the chosen endpoint and pops the
     * screen.
     */
    sealed interface Event {
        data class SetNavResultAndPopUp(val navResult: PlaceEndpoint) : Event
    }

    /**
     * Shared spinner and error surface for both the list load and the address lookup; its error
     * states carry a reload action.
     */
    val loadingState = StatusViewModel()

    /**
     * Null means not loaded yet; an empty list means loaded with no stations.
     */
    val _arrivalNodes = MutableStateFlow<List<Poi.Node>?>(null)
    val arrivalNodes: StateFlow<List<Poi.Node>?> = _arrivalNodes.asStateFlow()

    /**
     * Holds the direct-arrival list; it is null until loaded and empty when the input has no node
     * id.
     */
    val _errorMessage = MutableStateFlow<List<DirectTorveRa>?>(null)

    // 0x1C keeps the defaults for hideSearchIcon, maxLength and marginVertical.
    val searchField = SearchInputHandler(
        SearchInputHandler.SearchBarMode.Input(),
        UiText.Resource(R.string.route_move_record_edit_select_station_input_hint_arrival), false, 0, null, 0x1C,
    )

    /**
     * 駅名の一覧をフィルタリングしたリスト
     */
    val filteredNodeList: Flow<List<DirectTorveRa>?> =
        combine(
            searchField.text as StateFlow<String?>,
            _errorMessage.asStateFlow(),
        ) { searchText, nodes ->
            if (searchText.isNullOrEmpty()) {
                // Null or empty search text passes the list through unchanged.
                nodes
            } else {
                // A null list stays null, so nothing downstream emits until a load finishes.
                nodes?.filter {
                    // Case-sensitive substring match on ruby or name: searching "ka" keeps an
                    // entry whose ruby is "kanda" and drops one where neither field contains "ka".
                    it.ruby.contains(searchText) || it.name.contains(searchText)
                }
            }
        }

    /** The lists as the screen shows them: nothing until loaded. */
    val aroundStations: Flow<List<Poi.Node>> = arrivalNodes.filterNotNull()
    /**
     * Because of filterNotNull, search edits emit a new list only after the direct-arrival list
     * has loaded.
     */
    val directArrivalNodes: Flow<List<DirectTorveRa>> = filteredNodeList.filterNotNull()

    /**
     * MutableSharedFlow with no replay or buffer: emit suspends until every subscriber takes the
     * event, and an event emitted while nobody collects is dropped.
     */
    val _events = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = _events

    /**
     * Loading starts as soon as the view model is created.
     */
    init {
        fetchNodeList()
    }

    fun fetchNodeList() {
        // Loading is shown synchronously, before the coroutine starts.
        loadingState.showLoading(null)
        viewModelScope.launch {
            if (input.shouldShowDirectionNodeList) {
                val nodeId = input.nodeId
                // A null or empty node id gives an empty list instead of a request.
                if (nodeId.isNullOrEmpty()) {
                    _errorMessage.value = emptyList()
                    loadingState.hide()
                    return@launch
                }
                val result: CallResult<List<DirectTorveRa>> =
                    (nodeApi.repository as DirectArrivalRepository).getDirectArrivals(requireNotNull(input.nodeId))
                when (result) {
                    is CallResult.Success -> {
                        loadingState.hide()
                        _errorMessage.value = result.data
                    }

                    is CallResult.Failure -> {
                        // The reload action reruns the whole load, which shows the loading state
                        // again.
                        loadingState.showErrorMessage(
                            result.toErrorMessage(), R.string.error_button_reload,
                            { fetchNodeList() },
                        )
                    }
                }
            } else {
                // requireNotNull throws if the input has no location; the search asks for at most
                // 20 stations within a radius of 8_000.
                val result = stationSearchApi.requestWithDefaults(
                    location = requireNotNull(input.location),
                    radius = 8_000,
                    limit = 20,
                    placeType = PlaceType.STATION,
                )
                when (result) {
                    is CallResult.Success -> {
                        loadingState.hide()
                        // 入力のノードIDと一致する駅を除いたリストを作成する
                        val arrivalNodes = result.data.stations.orEmpty()
                            .filter {
                                // Drops the station the input already refers to; with a null
                                // nodeId, every station whose code is non-null is kept.
                                it.code != input.nodeId
                            }
                        _arrivalNodes.value = arrivalNodes
                    }

                    is CallResult.Failure -> {
                        loadingState.showErrorMessage(
                            result.toErrorMessage(), R.string.error_button_reload,
                            { fetchNodeList() },
                        )
                    }
                }
            }
        }
    }

    /**
     * Resolves the picked station's address and hands the station back as the endpoint of the
     * input's side. Both outcomes hide the loading state.
     */
    suspend fun loadNodeList(nodeInfo: NodeInfo) {
        // Nothing here shows the loading state; both branches only hide it.
        when (val result = addressApi.fetchAddress(nodeInfo.location)) {
            is CallResult.Success -> {
                loadingState.hide()
                val address = result.data
                val navResult = if (input is MoveRecordEditSelectStationInputArg.Departure) {
                    PlaceEndpoint.Departure(nodeInfo.location, nodeInfo.nodeId, nodeInfo.nodeName, address.addressName)
                } else {
                    PlaceEndpoint.Arrival(nodeInfo.location, nodeInfo.nodeId, nodeInfo.nodeName, address.addressName)
                }
                // Unlike FetchAddressCoroutine, this emits inline, so the caller resumes only
                // after the event is delivered.
                _events.emit(Event.SetNavResultAndPopUp(navResult))
            }

            is CallResult.Failure -> {
                loadingState.hide()
                showMessage(SnackbarMessage(result.toErrorMessage()))
            }
        }
    }

    /**
     * The companion object pairs this creator interface with the input argument type.
     */
    interface AssistedFactory :
        ViewModelCreator<MoveRecordEditSelectStationViewModel, MoveRecordEditSelectStationInputArg>

    companion object : AssistedViewModelFactory<AssistedFactory, MoveRecordEditSelectStationInputArg>
}
