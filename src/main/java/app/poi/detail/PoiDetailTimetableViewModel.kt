/*
 * Runs a point-of-interest timetable screen: tabs pick a transport type from
 * input.railwayItemList, a link is chosen from the route input or the first railway, and a bus
 * platform is chosen by location or by link and direction. The selected tab index, link and
 * platform index are flows that feed LiveData and StateFlow values for the view and also start
 * fetches. A new link loads pins through repository, and a new platform index loads operations
 * through resourceProvider. Loading and error display go through eventTracker, while one-shot
 * events such as markers and dismiss go out on a shared flow. Map marker clicks select a platform
 * and move the camera.
 */
package app.poi.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.timetable2.TimetableDetailRepository
import app.timetable2.TimetablePinRepository
import app.result.CallResult
import app.util.toErrorMessage
import com.google.android.material.tabs.TabLayout
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetailTransportationType
import com.sysazo.local.sysazo.domainmodel.poi.transportation.BusPlatforms
import com.sysazo.local.sysazo.domainmodel.poi.transportation.Railway
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableBusPlatformDetail
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableBusPlatformOperation
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetablePinResponse
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailTimetableInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailTimetableLinkSelectInputArg
import app.uiparam.RailLineType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import camera.MapAnimationType
import app.map4.MapPosition
import app.map4.ZoomLevel
import app.map2.MapHost
import app.map2.MapMarkerUseCase
import org.threeten.bp.ZonedDateTime
import app.text.ColorValue
import app.text.DrawableValue
import app.text.UiText
import app.transit.link.TransportLinkStyles
import ui.ActionButtonItem
import app.ui.listitem.SearchInputHandler
import app.ui.listitem.StatusViewModel
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator

/**
 * repository supplies pins for a link and resourceProvider supplies bus platform timetables. The
 * map host and marker use case are used only for marker clicks handled in init.
 */
class PoiDetailTimetableViewModel(
    val input: PoiDetailTimetableInputArg,
    val repository: TimetablePinRepository,
    val resourceProvider: TimetableDetailRepository,
    val mapUseCase: MapHost,
    val markerUseCase: MapMarkerUseCase
) : ViewModel() {
    /**
     * Starts hidden and switches to loading, hidden or an error with a reload action inside
     * loadTimetable.
     */
    val eventTracker: StatusViewModel = StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE)
    /**
     * Holds the last successful platform fetch; it stays null until then and is not cleared when a
     * later fetch fails.
     */
    var busPlatformDetail: TimetableBusPlatformDetail? = null
    /**
     * Built in the same order as input.railwayItemList, so entry i names the tab whose index
     * selectedRailwayIndex holds as i.
     */
    val transportNameResIds: List<Int> = input.railwayItemList.map {
        when (it.type) {
            PoiDetailTransportationType.TRAIN -> R.string.train
            PoiDetailTransportationType.BUS -> R.string.bus
            PoiDetailTransportationType.FERRY -> R.string.ferry
            PoiDetailTransportationType.AIRPLANE -> R.string.airplane
        }
    }
    /**
     * Set only when a link fetch succeeds and has not been cancelled by a newer link.
     */
    private val _pins: MutableLiveData<List<TimetablePinResponse>> = MutableLiveData<List<TimetablePinResponse>>()
    val pinsLiveData: LiveData<List<TimetablePinResponse>> = _pins
    
    /**
     * Pairs the search time the server answered for with the operations of all its tables joined
     * into one list.
     */
    private val _operationsByDate: MutableLiveData<Pair<ZonedDateTime, List<TimetableBusPlatformOperation>>> = MutableLiveData<Pair<ZonedDateTime, List<TimetableBusPlatformOperation>>>()
    val operationsLiveData: LiveData<Pair<ZonedDateTime, List<TimetableBusPlatformOperation>>> = _operationsByDate
    /**
     * Created with no replay, so an event emitted while nothing collects is lost.
     */
    private val _eventFlow: MutableSharedFlow<PoiDetailTimetableEvent> = MutableSharedFlow()
    val events: SharedFlow<PoiDetailTimetableEvent> = _eventFlow
    
    /**
     * Starts at the first item whose type matches the route's move type. A null move type or no
     * match gives -1, which coerceAtLeast turns into 0. Example: types [TRAIN, BUS] with a bus
     * move type give 1.
     */
    @JvmField val selectedRailwayIndex: MutableStateFlow<Int> = MutableStateFlow(input.railwayItemList.indexOfFirst { it.type == input.moveType?.moveTypeToTransportation() }.coerceAtLeast(0))
    /**
     * True only when the selected item is a bus and the input has at least one platform.
     */
    private val selectedRailwayFlow: Flow<Boolean> = selectedRailwayIndex.map {
        val item = input.railwayItemList.getOrNull(it)
        (item?.type == PoiDetailTransportationType.BUS) && !input.busPlatforms.isNullOrEmpty()
    }
    val selectedRailwayState: LiveData<Boolean> = selectedRailwayFlow.asLiveData(viewModelScope.coroutineContext)
    /**
     * A missing item or a null flag both give false.
     */
    val hasTimetableState: LiveData<Boolean> = selectedRailwayIndex.map {
        input.railwayItemList.getOrNull(it)?.enableShowSearchWindow == true
    }.asLiveData(viewModelScope.coroutineContext)
    /**
     * Railways of all items joined in item order; a null list adds nothing.
     */
    val railways: List<Railway> = input.railwayItemList.flatMap { it.railways ?: emptyList() }
    /**
     * Stays null until init copies railways into it.
     */
    val railwaysState: MutableStateFlow<List<Railway>?> = MutableStateFlow<List<Railway>?>(null)
    
    /**
     * Null until init runs. Consumers read it through selectedLink, which skips null.
     */
    @JvmField val linkState: MutableStateFlow<PoiDetailTimetableLink?> = MutableStateFlow(null as PoiDetailTimetableLink?)
    private val selectedLink: Flow<PoiDetailTimetableLink> = linkState.filterNotNull()
    val linkNameState: LiveData<String> = selectedLink.map { it.name }.asLiveData(viewModelScope.coroutineContext)
    /**
     * Seeds the icon from the railway matching the route's link id. With no match, colour and type
     * are null and createLinkIcon falls back. The else branch in init overwrites this icon when
     * there is no link id.
     */
    @JvmField val linkIconState: MutableStateFlow<DrawableValue> = run {
        val linkId = input.linkIdFromRouteDetail
        val railway = input.railwayItemList.flatMap { it.railways ?: emptyList() }.firstOrNull { it.id == linkId }
        MutableStateFlow(createLinkIcon(linkId, railway?.color, railway?.linkType))
    }
    val linkIcon: StateFlow<DrawableValue> = linkIconState
    /**
     * A null tab counts as position 0, and reselecting the current index does nothing. The index
     * is always updated, but the link and icon change only when that item's first railway has
     * directions. A new link then starts a pins fetch through selectedLink.
     */
    val tabSelectionListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val position = tab?.position ?: 0
            if (selectedRailwayIndex.value == position) return
            selectedRailwayIndex.value = position
            val railway = input.railwayItemList[position].railways?.firstOrNull() ?: return
            val directions = railway.directions ?: return
            linkState.value = PoiDetailTimetableLink(railway.id, railway.name, railway.color, directions.map { it.upDown })
            linkIconState.value = createLinkIcon(railway.id, railway.color, railway.linkType)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }
    /**
     * Rebuilt on every index change. The click only emits Dismiss, and the label depends on the
     * selected item's type.
     */
    val actionButtonState: LiveData<ActionButtonItem> = selectedRailwayIndex.map { index ->
        val listener = object : ActionButtonItem.Action.Click.Listener {
            override fun onClick() {
                emitEvent(PoiDetailTimetableEvent.Dismiss)
            }

            override fun onBind() {}
        }
        val textRes = when (input.railwayItemList[index].type) {
            PoiDetailTransportationType.TRAIN -> R.string.poi_detail_search_from_station
            PoiDetailTransportationType.BUS -> R.string.poi_detail_search_from_bus_stop
            PoiDetailTransportationType.FERRY -> R.string.poi_detail_search_from_port
            PoiDetailTransportationType.AIRPLANE -> R.string.poi_detail_search_from_airport
        }
        ActionButtonItem(ActionButtonItem.Action.Click(listener), UiText.Resource(textRes))
    }.asLiveData(viewModelScope.coroutineContext)
    /**
     * The search window above the tabs, shown while hasTimetableState is true: a click bar whose
     * hint is the action button's text and whose tap runs the action button's listener.
     */
    val searchWindowState: LiveData<SearchInputHandler> = actionButtonState.map { item ->
        val listener = (item.action as ActionButtonItem.Action.Click).listener
        // The cast holds because actionButtonState only builds Click actions. A long click does
        // nothing.
        SearchInputHandler(SearchInputHandler.SearchBarMode.Click(object : SearchInputHandler.SearchBarMode.Click.ClickListener {
            override fun onClick() = listener.onClick()

            override fun onLongClick() {}
        }), item.text, false, 0, null, 0x18)
    }
    /**
     * Tries three sources in turn: the platform at selectedBusPlatformLocation, then the first
     * platform with a bus link of the route's id and direction, then 0. Example: no location match
     * with platform 1 carrying that link and direction gives 1. Null platforms also give 0.
     */
    @JvmField val selectedBusPlatformIndex: MutableStateFlow<Int> = MutableStateFlow(
        input.busPlatforms?.indexOfFirst { it.location == input.selectedBusPlatformLocation }?.takeIf { it != -1 }
            ?: input.busPlatforms?.indexOfFirst { platform ->
                platform.busLinks.any { it.id == input.linkIdFromRouteDetail && it.upDown == input.directionType }
            }?.takeIf { it != -1 }
            ?: 0
    )
    val busPlatformIndex: StateFlow<Int> = selectedBusPlatformIndex
    /**
     * Tracks only link fetches, so a newer link can cancel an older one. Platform fetches are not
     * tracked.
     */
    private var pinsJob: Job? = null

    sealed interface PoiDetailTimetableEvent {
        /**
         * Carries every platform plus the selected index so the view can mark all of them and
         * highlight one.
         */
        data class ShowBusPlatformMarker(val busPlatforms: List<BusPlatforms>, val position: Int) : PoiDetailTimetableEvent

        data class ShowLinkSelect(val input: PoiDetailTimetableLinkSelectInputArg) : PoiDetailTimetableEvent
        object Dismiss : PoiDetailTimetableEvent
        object ClearBusPlatformMarker : PoiDetailTimetableEvent
    }

    interface ViewModelKey : ViewModelCreator<PoiDetailTimetableViewModel, PoiDetailTimetableInputArg>
    
    companion object : AssistedViewModelFactory<ViewModelKey, PoiDetailTimetableInputArg>
    
    init {
        railwaysState.value = railways
        val linkId = input.linkIdFromRouteDetail
        /**
         * If no railway matches, linkState stays null and no pins fetch starts until a tab change
         * sets a link.
         */
        linkState.value = if (linkId != null) {
            // A railway running both ways matches by id; a one-way railway must also match the route's direction.
            railways.firstOrNull { railway ->
                val directions = railway.directions?.map { it.upDown }?.distinct()
                // Directions are deduplicated first. Example: [UP, UP] becomes [UP], so the
                // railway matches only when the ids match and input.directionType is UP. An empty
                // list gives a null direction, which matches only a null input direction.
                when {
                    directions == null -> false
                    directions.size == 2 -> railway.id == input.linkIdFromRouteDetail
                    else -> {
                        val hasUp = directions.any { it == TransportDirectionType.UP }
                        val hasDown = directions.any { it == TransportDirectionType.DOWN }
                        val direction = when {
                            hasUp && !hasDown -> TransportDirectionType.UP
                            hasDown && !hasUp -> TransportDirectionType.DOWN
                            else -> null
                        }
                        railway.id == input.linkIdFromRouteDetail && direction == input.directionType
                    }
                }
            }?.let { railway ->
                PoiDetailTimetableLink(railway.id, railway.name, railway.color, railway.directions?.map { it.upDown } ?: emptyList())
            }
        } else {
            // Requires at least one railway when the route gives no link id.
            val railway = railways.first()
            linkIconState.value = createLinkIcon(railway.id, railway.color, railway.linkType)
            PoiDetailTimetableLink(railway.id, railway.name, railway.color, railway.directions?.map { it.upDown } ?: emptyList())
        }
        /**
         * A StateFlow hands collectors its current value, so the link set above starts the first
         * fetch. Setting an equal link again does not refetch, because the data class compares
         * equal.
         */
        selectedLink.onEach { link ->
            fetchTimetable(link.id, link.directions.toSet())
        }.launchIn(viewModelScope)
        /**
         * Also fires at once with the initial index. fetchTimetable() without a link takes the
         * platform path, which returns early when there are no platforms.
         */
        busPlatformIndex.onEach {
            fetchTimetable()
        }.launchIn(viewModelScope)
        /**
         * A click whose location matches no platform is ignored. A match sets the index, which
         * also refetches that platform, then moves the camera and keeps only that marker.
         */
        markerUseCase.poiMarkerClickFlow.onEach { event ->
            val index = input.busPlatforms?.indexOfFirst { it.location == event.location } ?: -1
            if (index != -1) {
                selectedBusPlatformIndex.value = index
                mapUseCase.getMapController().moveTo(MapPosition(event.location, ZoomLevel.ZOOM_13, 12), MapAnimationType.POI_MOVE, null)
                markerUseCase.setSinglePoiMarker(event.poi)
            }
        }.launchIn(viewModelScope)
        /**
         * Mapped StateFlows are not deduplicated, so distinctUntilChanged stops repeated events
         * when switching between two non-bus tabs. It also sends the first marker event at start.
         */
        selectedRailwayFlow.distinctUntilChanged().onEach {
            emitBusPlatformEvent()
        }.launchIn(viewModelScope)
    }
    
    /**
     * Only link fetches cancel a previous job. Platform fetches run alongside them and are never
     * cancelled here.
     */
    private fun fetchTimetable(linkId: String? = null, directions: Set<TransportDirectionType> = emptySet()) {
        if (linkId != null) pinsJob?.cancel()
        val job = viewModelScope.launch {
            loadTimetable(linkId, directions)
        }
        if (linkId != null) pinsJob = job
    }

    /**
     * With a link, fetches the pins of that link at this node for the given directions. Without
     * one (a bus platform change), fetches the operations of the selected bus platform, if the
     * node has platforms.
     */
    private suspend fun loadTimetable(linkId: String?, directions: Set<TransportDirectionType>) {
        if (linkId != null) {
            eventTracker.showLoading(null)
            val result = repository.fetchPins(input.node.id, null, linkId, directions, null)
            // If a newer link cancelled this job while the fetch ran, this stops before hide or
            // _pins, so stale pins never replace newer ones.
            currentCoroutineContext().ensureActive()
            when (result) {
                is CallResult.Success -> {
                    eventTracker.hide()
                    _pins.value = result.data
                }
                is CallResult.Failure -> {
                    // The reload re-enters fetchTimetable with the same link and directions, which
                    // cancels any running link job first.
                    eventTracker.showErrorMessage(result.toErrorMessage(), R.string.error_button_reload) { fetchTimetable(linkId, directions) }
                }
            }
            return
        }
        // With no platforms, or an index past the end, it returns before showing loading.
        val platform = input.busPlatforms?.getOrNull(selectedBusPlatformIndex.value) ?: return
        eventTracker.showLoading(null)
        // The time is cut to whole minutes, so 10:42:37 is sent as 10:42:00. This branch has no
        // ensureActive check.
        when (val result = resourceProvider.fetchBusPlatform(input.node.id, platform.busLinks, ZonedDateTime.now().truncatedTo(org.threeten.bp.temporal.ChronoUnit.MINUTES))) {
            is CallResult.Success -> {
                eventTracker.hide()
                busPlatformDetail = result.data
                _operationsByDate.value = result.data.searchTime to result.data.tables.flatMap { it.operations }
            }
            is CallResult.Failure -> {
                // The reload reads selectedBusPlatformIndex again when tapped, so it fetches
                // whichever platform is selected then.
                eventTracker.showErrorMessage(result.toErrorMessage(), R.string.error_button_reload) { fetchTimetable() }
            }
        }
    }

    // Routes without a special link icon fall back to the link type's colour, then to the railway's colour code.
    private fun createLinkIcon(linkId: String?, color: String?, linkType: TransportLinkType?): DrawableValue {
        // A special icon replaces the icon and drops the tint, leaving iconColor null. Without
        // one, the icon comes from TransportLinkStyles when the type is known, or ic_train_side
        // otherwise.
        val specialIcon = RailLineType.Companion.findByCode(linkId)
        var iconRes = linkType?.let { TransportLinkStyles.linkIconRes(it, linkId) } ?: R.drawable.ic_train_side
        if (specialIcon != null) {
            iconRes = specialIcon.iconRes
        }
        val linkColor = linkType?.let { TransportLinkStyles.linkStyleOrNull(it) }
        val iconColor = if (specialIcon != null) null else linkColor ?: ColorValue.TextColor(color, ColorValue.AttributeColor(R.attr.colorOnSurfaceSecond))
        return DrawableValue.Companion.create(iconRes, iconColor)
    }
    
    /**
     * Uses the same condition as selectedRailwayFlow, but reads the current index and platform
     * directly, so the view can call it again to redraw markers.
     */
    fun emitBusPlatformEvent() {
        val item = input.railwayItemList.getOrNull(selectedRailwayIndex.value)
        if (item?.type == PoiDetailTransportationType.BUS && !input.busPlatforms.isNullOrEmpty()) {
            val busPlatforms = requireNotNull(input.busPlatforms)
            emitEvent(PoiDetailTimetableEvent.ShowBusPlatformMarker(
                busPlatforms,
                selectedBusPlatformIndex.value
            ))
            return
        } else {
            emitEvent(PoiDetailTimetableEvent.ClearBusPlatformMarker)
        }
    }
    
    /**
     * Launches in viewModelScope so that non-suspending callers such as click listeners can emit.
     */
    fun emitEvent(event: PoiDetailTimetableEvent) {
        viewModelScope.launch {
            _eventFlow.emit(event)
        }
    }
    
    /**
     * Directions keep duplicates as given. Their order and content take part in equality, which
     * decides whether linkState treats a link as new.
     */
    data class PoiDetailTimetableLink(val id: String, val name: String, val color: String?, val directions: List<TransportDirectionType>)
    
}

/**
 * Checks run in this order and the first true one wins, so a move type that is both flight and
 * water maps to AIRPLANE. No match gives null, which makes selectedRailwayIndex start at 0.
 */
private fun MoveType.moveTypeToTransportation(): PoiDetailTransportationType? = when {
        this.isFlight() -> PoiDetailTransportationType.AIRPLANE
        this.isWater() -> PoiDetailTransportationType.FERRY
        this.isBus() -> PoiDetailTransportationType.BUS
        this.isRailway() -> PoiDetailTransportationType.TRAIN
        else -> null
    }
