/*
 * Loads the input node's details and turns them, with the member's access flags, into the
 * direction-list UI model. For members with premium benefit it also searches for nearby stations
 * and bus stops. Each of these loads reports loading, error and retry through its own
 * StatusViewModel. The route being created starts from the input, and its last point is moved to
 * the loaded node's location. The init block starts the node load, and only a successful load goes
 * on to the route update and the nearby searches; one-shot UI events go out through a shared flow.
 */
package app.timetable.search

import usecase.AnalyticsEventUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.transportation.node.NodeInfo
import com.sysazo.local.sysazo.domainmodel.transportation.node.NodeLink
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.usecase.MemberStateUseCase
import message.MessageDelegate
import app.snackbar.SnackbarMessage
import transport2.NodeInfoRepository
import app.node.NodeDelegateRepository
import sydelia.OriginalRouteCardUiModel
import app.place.PlaceType
import app.result.CallResult
import app.ui.listitem.StatusViewModel
import app.induction.InductionUseCase
import kotlinx.coroutines.flow.map

/**
 * MessageDelegate is implemented by delegation, so the showMessage call in fetchDirectionLinks
 * forwards to the injected messageDelegate.
 */
class TimetableDirectionListViewModel(
    val input: TimetableDirectionListInputArg,
    private val nodeRepository: NodeInfoRepository,
    val navigator: app.history.repository.LocalDataSourceHolder,
    val nearPlaceTracker: NodeDelegateRepository,
    val memberStateUseCase: MemberStateUseCase,
    val busStopRepository: InductionUseCase,
    val analytics: AnalyticsEventUseCase,
    messageDelegate: MessageDelegate
) : ViewModel(), MessageDelegate by messageDelegate {

    sealed interface Event {
        object ShowError : Event
        object ShowRetry : Event
        object NavigateBack : Event
    }

    /**
     * Stays null until the first successful load; filterNotNull keeps resultUiModel silent until
     * then.
     */
    private val _nodeInfoState = MutableStateFlow<NodeInfo?>(null)

    /**
     * combine emits only after all three sources have emitted once, then rebuilds the model
     * whenever any of them changes.
     */
    val resultUiModel: Flow<TimetableDirectionListUiModel> = combine(
        _nodeInfoState.filterNotNull(),
        memberStateUseCase.getCanUseFlow(),
        memberStateUseCase.getIsFreeUserFlow()
    ) { nodeInfo, canUse, isFree ->
        TimetableDirectionListUiModel.Companion.create(nodeInfo, input.linkFilterType, canUse, isFree)
    }

    @JvmField val nodeLoadState = StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE)
    val aroundStationState = StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE)
    /**
     * The LiveData status is turned into a Flow so it can be combined with the result list below.
     */
    private val aroundStationStatusFlow = aroundStationState.status.asFlow()
    val aroundBusStopState = StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE)
    private val aroundBusStopStatusFlow = aroundBusStopState.status.asFlow()
    @JvmField val transferListState = StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE)

    /**
     * Passed as the first argument of the floating card model, where the lambda names it
     * isExpanded.
     */
    @JvmField val loading = MutableStateFlow(false)

    /** Whether the original-route banner shows; set by OriginalRouteBannerCheck. */
    @JvmField val isProcessing = MutableStateFlow(false)

    /**
     * Seeded from the input route, or null when the input has none.
     */
    private val _creatingRoute = MutableStateFlow<List<OriginalRouteSection>?>(input.creatingRoute)
    val creatingRoute: StateFlow<List<OriginalRouteSection>?> = _creatingRoute

    /**
     * Emits only while a route is being created.
     */
    @JvmField val floatingOriginalRouteCard: LiveData<OriginalRouteCardUiModel> = combine(
        loading,
        _creatingRoute.filterNotNull(),
        memberStateUseCase.getMemberStateFlow().map { it.isProOrAbove() }
    ) { isExpanded, route, isPro ->
        OriginalRouteCardUiModel.create(isExpanded, input.canAddOriginalRouteSection, route, false, isPro)
    }.asLiveData(viewModelScope.coroutineContext)

    val isDirectionSelected = MutableStateFlow(false)

    /**
     * No replay or buffer is configured, so an event emitted while nothing collects is dropped.
     */
    private val _event = MutableSharedFlow<Event>()
    val event: SharedFlow<Event> = _event

    /**
     * Null means no search result yet, which differs from an empty result list; the accordion
     * items are replaced by whoever handles expansion.
     */
    val stationNodeInfo = MutableStateFlow<List<TimetableDirectionListAroundUiModel.NodeInfoWithAccordionState>?>(null)
    val busStopNodeInfo = MutableStateFlow<List<TimetableDirectionListAroundUiModel.NodeInfoWithAccordionState>?>(null)

    /**
     * Rebuilt whenever the item list or the section status changes; the input node id goes into
     * the model as well.
     */
    val aroundStationUiModelFlow = combine(stationNodeInfo, aroundStationStatusFlow) { items, status ->
        TimetableDirectionListAroundUiModel.Companion.createWithoutNode(items, input.node.id, status)
    }

    val aroundBusStopUiModelFlow = combine(busStopNodeInfo, aroundBusStopStatusFlow) { items, status ->
        TimetableDirectionListAroundUiModel.Companion.createWithoutNode(items, input.node.id, status)
    }

    /**
     * The node load starts before the coroutine that reads the card setting.
     */
    init {
        loadNodeInfo(input.node.id)
        // The floating original-route card opens as the stored setting says.
        viewModelScope.launch { LoadOpenOriginalRouteCoroutine(this@TimetableDirectionListViewModel).invoke() }
    }

    fun loadNodeInfo(nodeId: String) {
        viewModelScope.launch {
            nodeLoadState.showLoading(null)
            val result = nodeRepository.getNodeInfo(nodeId, input.showConnectedNodes)
            // A result that is neither Success nor Failure ends here without updating any state;
            // the Failure retry always reloads the input node's id, not the nodeId argument.
            if (result !is CallResult.Success) {
                if (result is CallResult.Failure) {
                    nodeLoadState.showErrorMessage(result.toErrorMessage(R.string.unknown_error), R.string.error_button_reload) {
                        loadNodeInfo(input.node.id)
                    }
                }
                return@launch
            }
            nodeLoadState.hide()
            _nodeInfoState.value = result.data
            // When the route is null, empty, or does not end with a PointSection, the coroutine
            // stops here, so the nearby searches below are skipped too.
            val lastSection = _creatingRoute.value?.lastOrNull() as? OriginalRouteSection.PointSection
                ?: return@launch
            // Replace the last point of the route being created with the loaded node's location
            _creatingRoute.update {
                // The route is rebuilt from the input route. For example, input [A, P] becomes [A,
                // P'], where P' is P with the loaded location.
                input.creatingRoute?.dropLast(1)?.plus(OriginalRouteSection.PointSection.copy(lastSection, null, null, null, result.data.location, null, null, 0x7EF))
            }
            // The member state is fetched fresh here rather than read from the flows used above.
            if (memberStateUseCase.fetchMemberState().hasPremiumBenefit()) {
                searchAround(result.data.location, PlaceType.STATION)
                searchAround(result.data.location, PlaceType.BUS_STOP)
            }
        }
    }

    fun searchAround(location: NTGeoLocation, type: PlaceType) {
        // An unsupported place type throws before any status changes.
        val (status, nodes) = when (type) {
            PlaceType.STATION -> aroundStationState to stationNodeInfo
            PlaceType.BUS_STOP -> aroundBusStopState to busStopNodeInfo
            else -> throw IllegalArgumentException("Node type is not match $type")
        }
        // Loading is shown before launching, so the status changes at once on the calling thread.
        status.showLoading(null)
        viewModelScope.launch {
            when (val result = nearPlaceTracker.requestWithDefaults(location, 8000, 21, type)) {
                is CallResult.Success -> {
                    status.hide()
                    // One response holds both lists; only the one matching the type is kept, each
                    // item collapsed with no links.
                    nodes.value = (if (type == PlaceType.BUS_STOP) result.data.busStops else result.data.stations).map { TimetableDirectionListAroundUiModel.NodeInfoWithAccordionState(it, null, false) }
                }
                is CallResult.Failure -> status.showErrorMessage(result.toErrorMessage(R.string.unknown_error), R.string.error_button_reload) {
                    searchAround(location, type)
                }
            }
        }
    }

    /**
     * Toggles the accordion for one nearby node. Expanded items collapse, and items with cached
     * links expand without a request. Otherwise links are fetched, and on failure the item comes
     * back unchanged.
     */
    suspend fun resolveSearchResult(item: TimetableDirectionListAroundUiModel.NodeInfoWithAccordionState): TimetableDirectionListAroundUiModel.NodeInfoWithAccordionState {
        if (item.isExpanded) {
            return TimetableDirectionListAroundUiModel.NodeInfoWithAccordionState(item.node, item.links, false)
        }
        if (!item.links.isNullOrEmpty()) {
            return TimetableDirectionListAroundUiModel.NodeInfoWithAccordionState(item.node, item.links, true)
        }
        // The shared transfer-list status shows loading only while links are fetched.
        transferListState.showLoading(null)
        val links = fetchDirectionLinks(item.node)
        transferListState.hide()
        return if (links == null) item else TimetableDirectionListAroundUiModel.NodeInfoWithAccordionState(item.node, links, true)
    }

    /**
     * Emitting in a coroutine lets callers outside a suspend context send events.
     */
    fun emitEvent(event: Event) {
        viewModelScope.launch {
            _event.emit(event)
        }
    }

    /**
     * Connected nodes are not requested here. On failure a snackbar is shown and null is returned,
     * which the caller treats as "leave the item as is".
     */
    private suspend fun fetchDirectionLinks(node: Poi.Node): List<NodeLink>? =
        when (val result = nodeRepository.getNodeInfo(node.code, false)) {
            is CallResult.Success -> result.data.links
            is CallResult.Failure -> {
                showMessage(SnackbarMessage(result.toErrorMessage(R.string.error_text_text)))
                null
            }
        }

    /**
     * The creator type used by the assisted factory to build this view model from its input
     * argument.
     */
    interface ViewModelFactory : ViewModelCreator<TimetableDirectionListViewModel, TimetableDirectionListInputArg>

    companion object : AssistedViewModelFactory<ViewModelFactory, TimetableDirectionListInputArg>
}
