/*
 * Keeps the state of a node search screen. The search box text drives suggestion lookups, and
 * submitting a search or picking a node becomes a one-off event on the exposed flows. Text changes
 * are collected in init. Each non-blank change cancels the running lookup and starts a new one,
 * and blank text cancels it and clears the searching and search-available flags. The input
 * argument fixes the target type, the box hint, the layout mode and the starting search input.
 */
package poi.search.top

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import usecase.AnalyticsEventUseCase
import app.location2.LocationSource
import app.map2.MapState
import app.map2.PositioningUseCase
import app.place.PlaceType
import app.repository.action.DataUseCase
import app.repository.action.RepositoryHolder
import app.search.poi.PoiSuggestParameter
import app.text.UiText
import app.ui.listitem.SearchInputHandler
import app.usecase.MemberStateUseCase
import app.usecase.ReminderUseCase
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeResponse
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.poi.NodeSearchTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import node.BasePoiNode

/**
 * Implements LocationSource by forwarding every call to locationProvider, so callers can use this
 * view model wherever a location source is expected.
 */
class NodeSearchTopViewModel(
    input: NodeSearchTopInputArg,
    internal val nodeSuggestUseCase: ReminderUseCase,
    private val poiHistoryUseCase: DataUseCase,
    private val stationHistoryUseCase: RepositoryHolder,
    private val positioningUseCase: PositioningUseCase,
    private val mapUseCaseOutput: MapState,
    @JvmField val analyticsEventUseCase: AnalyticsEventUseCase,
    memberStateUseCase: MemberStateUseCase,
    locationProvider: LocationSource,
) : ViewModel(), LocationSource by locationProvider {

    @AssistedFactory
    interface NodeSearchTopViewModelCreator : ViewModelCreator<NodeSearchTopViewModel, NodeSearchTopInputArg>

    /**
     * Whether the my-station tab shows the premium icon.
     */
    @JvmField val themeIdState = memberStateUseCase.getCanUseFlow()

    /**
     * This flow has no replay, so an event emitted while nothing collects is dropped.
     */
    private val eventFlow = MutableSharedFlow<UiEvent>()

    @JvmField val events: SharedFlow<UiEvent> = eventFlow

    /**
     * This derived type picks the search box hint and decides which history repository
     * registerAndDeleteHistory writes to.
     */
    @JvmField internal val searchTargetType = input.searchType.toPlaceType()

    val searchType: PoiSearchType.ScreenType.NodeSearch = input.searchType

    /**
     * This is true only for TransferRouteSearch; every other node search type gives false.
     */
    val isFreeWordSearch = input.searchType is PoiSearchType.TransferRouteSearch

    val searchBox = SearchInputHandler(
        SearchInputHandler.SearchBarMode.Input(
            true,
            object : SearchInputHandler.SearchBarMode.Input.InputListener {
                override fun onCancel() {
                    // do nothing
                }

                // The submitted word is ignored here, because nodeSearch reads the current search
                // box text itself.
                override fun onSubmit(word: String) {
                    nodeSearch()
                }
            },
        ),
        when (searchTargetType) {
            // Both station target types get station hints, and any other target type falls back to
            // the general node hint.
            PlaceType.STATION_AIRPORT_PORT -> UiText.Resource(R.string.freeword_station_search_box_hint)
            PlaceType.STATION -> UiText.Resource(R.string.freeword_station_only_search_box_hint)
            else -> UiText.Resource(R.string.freeword_node_search_box_hint)
        },
        false, 50, null, 0x10
    )

    /**
     * Holds the latest suggestion result and starts as null before any lookup has stored one.
     */
    internal val searchWordState = MutableStateFlow<NodeResponse.SuggestedNodes?>(null)

    @JvmField val searchWordStateOut = searchWordState.asStateFlow()

    internal val selectedNodeState = MutableStateFlow<SearchItemUiModel?>(null)

    val selectedNodeStateOut: StateFlow<SearchItemUiModel?> = selectedNodeState

    internal val isSearchingState = MutableLiveData(false)

    val isSearchingStateOut: LiveData<Boolean> = isSearchingState

    internal val isSearchAvailableState = MutableLiveData(false)

    val isSearchAvailableStateOut: LiveData<Boolean> = isSearchAvailableState

    private val nodeSelectedEvents = MutableSharedFlow<Pair<BasePoiNode, Boolean>>()

    @JvmField val nodeSelectedEventsOut = nodeSelectedEvents.asSharedFlow()

    private val searchRequests = MutableSharedFlow<PoiSearchInput>()

    @JvmField val searchRequestsOut: SharedFlow<PoiSearchInput> = searchRequests

    val layoutMode = input.layoutMode

    internal val resultRequests = MutableSharedFlow<Any>()

    @JvmField val resultRequestsOut: SharedFlow<Any> = resultRequests

    /**
     * Runs of whitespace collapse to one space and the ends are trimmed, so "  Tokyo   Sta "
     * becomes "Tokyo Sta". With no input, the search starts from an empty word over all of Japan,
     * centered on the current location.
     */
    @JvmField var searchInput = input.searchInput?.let { input ->
        val cleanWord = input.word.replace(Regex("""\s+"""), " ").trim()
        input.copy(word = cleanWord)
    } ?: PoiSearchInput(
        word = "",
        area = PoiSearchInput.Area.JAPAN,
        centerLocation = PoiSearchInput.CenterLocation.Current
    )

    init {
        // The box is seeded before collection starts, and a StateFlow replays its current value,
        // so a non-blank starting word triggers a suggestion at once.
        searchBox.text.value = searchInput.word

        searchBox.text.asStateFlow().onEach {
            val cleanWord = (it as String).replace(Regex("""\s+"""), " ").trim()
            if (cleanWord.isNotEmpty()) {
                // フリーワード検索可能な状態
                updateSuggest(it as String)
            } else {
                // 入力無効
                searchJob?.cancel()
                isSearchingState.value = false
                isSearchAvailableState.value = false
            }
        }.launchIn(viewModelScope)
    }

    private fun updateSuggest(word: String) {
        val cleanWord = word.replace(Regex("""\s+"""), " ").trim()
        // Cancelling the previous job first means only the lookup for the latest word can finish.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // The lookup gets the cleaned word, while the shown search item keeps the raw text.
            fetchSuggestion(cleanWord, word)
        }
    }

    /**
     * In LIST mode the suggestion is centered on the device's last location. In CARD mode it
     * suspends until the map center flow yields its first value.
     */
    internal suspend fun resolveLocation(word: String) = PoiSuggestParameter(
        word,
        when (layoutMode) {
            PoiSearchResultLayoutMode.LIST -> positioningUseCase.fetchLastLocationOrNull()
            PoiSearchResultLayoutMode.CARD -> mapUseCaseOutput.centerLocation.first()
        }
    )

    private var searchJob: Job? = null

    fun nodeSearch() {
        val word = searchBox.text.value as String
        // The raw text is cleaned only to test for blankness. The emitted request keeps the raw
        // word, so "a  b" is sent as "a  b".
        if (word.replace(Regex("""\s+"""), " ").trim().isEmpty()) return

        val request = searchInput.copy(word = word)

        viewModelScope.launch {
            // Emitting suspends, so it runs in viewModelScope and ends if the view model is
            // cleared.
            searchRequests.emit(request)
        }
    }

    fun emitEvent(event: UiEvent) {
        viewModelScope.launch { eventFlow.emit(event) }
    }

    fun emitHandleNodeSelected(node: BasePoiNode, isSuggest: Boolean) {
        // The node is paired with the flag telling collectors whether it came from a suggestion.
        viewModelScope.launch { nodeSelectedEvents.emit(node to isSuggest) }
    }

    /**
     * Stations are registered in station history; every other target type is registered in the
     * node history instead.
     */
    fun registerAndDeleteHistory(node: BasePoiNode) {
        // The save runs in viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch {
            when (searchTargetType) {
                PlaceType.STATION -> stationHistoryUseCase.repository.saveFavorite(node)
                else -> poiHistoryUseCase.saveFavorite(node)
            }
        }
    }

    sealed interface UiEvent {
        object Dismiss : UiEvent

        object ClearInput : UiEvent

        object Submit : UiEvent

        data class ShowWebView(val input: WebViewInputArg) : UiEvent
    }

    /**
     * The companion object serves as the factory entry point for the assisted creator.
     */
    companion object : AssistedViewModelFactory<NodeSearchTopViewModelCreator, NodeSearchTopInputArg>
}
