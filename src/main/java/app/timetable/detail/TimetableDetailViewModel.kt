package app.timetable.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ad.banner.AdBannerViewModel
import trafficmap.model.TrafficMapSelection
import trafficmap.model.TrafficMapTab
import app.viewmodel.factory.ViewModelCreator
import app.history.repository.CacheDataSourceHolder
import app.history.repository.DataSourceHolder
import app.history.repository.KeyValueStore
import app.induction.InductionUseCase
import app.navigation.link.NavigationLink
import app.result.CallResult
import app.route.NodePoint
import app.route.TransitLinkItem
import app.snackbar.SnackbarMessage
import app.text.DrawableValue
import app.text.UiText
import app.ui.listitem.StatusViewModel
import app.usecase.MemberStateUseCase
import app.usecase.TimetableBookmarkHistoryUseCase
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.node.BaseNode
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableCautionInfo
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDetail
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableOperation
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableRevisionInfo
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.DirectTorveRaInputType
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailLinkSelectInputArg
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import message.MessageDelegate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import sydelia.OriginalRouteCardUiModel
import usecase.AnalyticsEventUseCase

/**
 * The timetable of one link at one node: fetches the detail for the current search condition,
 * keeps the filter, the day tabs, the bookmark and the original route being built.
 */
class TimetableDetailViewModel(
    @JvmField val input: TimetableDetailInputArg,
    @JvmField val bookmarkUseCase: TimetableBookmarkHistoryUseCase,
    /** Fetches the timetable detail for a node point. */
    @JvmField val detailRepository: DataSourceHolder,
    /** Keeps the sort type chosen on the sort sheet. */
    @JvmField val sortRepository: CacheDataSourceHolder,
    /** Remembers the caution infos the user chose not to see again. */
    @JvmField val timetableRepository: KeyValueStore,
    @JvmField val dialogRouter: InductionUseCase,
    @JvmField val analyticsTracker: AnalyticsEventUseCase,
    messageDelegate: MessageDelegate,
    @JvmField val nodeUseCase: MemberStateUseCase,
    /** Remembers whether the floating original-route card is open. */
    @JvmField val originalRouteDisplay: app.history.repository.LocalDataSourceHolder,
    bannerDelegate: AdBannerViewModel,
) : ViewModel(), MessageDelegate by messageDelegate, AdBannerViewModel by bannerDelegate {

    /** Every event the screen handles. */
    sealed interface Event {
        object ShowBackConfirm : Event
        object ShowDateSearch : Event
        object ShowRouteEdit : Event
        object ShowShareSheet : Event
        class ShowCautionInfoDialog(@JvmField val cautionInfo: TimetableCautionInfo) : Event
        class ShowDirectTorveRaList(@JvmField val inputType: DirectTorveRaInputType) : Event
        class ShowFilterEdit(@JvmField val filter: TimetableFilter.Normal) : Event
        class ShowFilterMethodSheet(@JvmField val linkType: TransportLinkType) : Event
        class ShowLinkSelect(@JvmField val input: TimetableDetailLinkSelectInputArg) : Event
        class ShowRevisionInfoWebView(@JvmField val revisionInfo: TimetableRevisionInfo) : Event
    }

    /** Events that open another screen with arguments. */
    sealed interface TimetableDestination : Event {
        class DateTimeArgs(@JvmField val dateTime: ZonedDateTime) : TimetableDestination
    }

    interface Factory : ViewModelCreator<TimetableDetailViewModel, TimetableDetailInputArg>

    companion object {
        private const val KEY_SPECIFIED = "key_should_focus_when_specified"
        private const val POINT_TYPE = "point"

        @JvmStatic
        suspend fun deleteBookmark(viewModel: TimetableDetailViewModel, bookmarkId: Int) {
            viewModel.bookmarkUseCase.deleteBookmark(bookmarkId)
            // Clearing the id turns the bookmark button off.
            viewModel.bookmarkIdFlow.value = null
            viewModel.showMessage(
                SnackbarMessage(UiText.Resource(R.string.transportation_timetable_detail_delete_bookmark)),
            )
        }

        @JvmStatic
        suspend fun registerBookmark(viewModel: TimetableDetailViewModel) {
            val condition = viewModel.searchConditionFlow.value
            // A search for a specified time cannot be bookmarked.
            if (condition.specifiedTime != null) {
                viewModel.showMessage(
                    SnackbarMessage(UiText.Resource(R.string.transportation_timetable_detail_error_specified_bookmark)),
                )
                return
            }
            // At the bookmark limit nothing is added.
            if (viewModel.bookmarkUseCase.isFullBookmark()) {
                viewModel.emitEvent(Event.ShowBackConfirm)
                return
            }
            val node = viewModel.nodeFlow.value ?: return
            val link = viewModel.linkFlow.value ?: return
            val now = LocalDateTime.now()
            viewModel.bookmarkUseCase.insertAll(
                listOf(
                    TransitLinkItem.SingleLink(
                        0,
                        node.id,
                        node.name,
                        viewModel.input.ruby,
                        link.linkType,
                        viewModel.filterFlow.value,
                        (condition as? NodePoint.DepartureArrival)?.torveRa,
                        condition.countryCode ?: CountryCode.JAPAN,
                        false,
                        now,
                        now,
                        link.linkId,
                        link.linkName,
                        link.linkColor,
                        link.direction,
                        link.directionName,
                    ),
                ),
            )
            // The stored item gets its key from the store, so the newest bookmark's key is read back.
            viewModel.bookmarkIdFlow.value = viewModel.bookmarkUseCase.findAllBookmarkFlow.first()
                .filterIsInstance<TransitLinkItem.SingleLink>()
                .lastOrNull { it.nodeId == node.id && it.linkId == link.linkId && it.direction == link.direction }
                ?.key
            viewModel.showMessage(
                SnackbarMessage(UiText.Resource(R.string.transportation_timetable_detail_register_bookmark)),
            )
        }

        /** A spot picked on the map becomes the node of the search condition. */
        @JvmStatic
        fun onSpotClick(viewModel: TimetableDetailViewModel, nodePoint: NodePoint) {
            viewModel.searchConditionFlow.value = nodePoint
        }
    }

    private val eventChannel = MutableSharedFlow<Event>(extraBufferCapacity = 16)

    @JvmField
    val events: SharedFlow<Event> = eventChannel

    /** The node, link and time the timetable is shown for. */
    @JvmField
    val searchConditionFlow: MutableStateFlow<NodePoint> = MutableStateFlow(initialCondition(input))

    @JvmField
    val nodeFlow = MutableStateFlow<BaseNode?>(
        (input as? TimetableDetailInputArg.TimetableLinkInfo)?.let { BaseNode.Companion.create(input.nodeId, it.nodeName) },
    )

    @JvmField
    val startNodeState = MutableStateFlow<BaseNode?>(null)

    @JvmField
    val linkFlow = MutableStateFlow<TimetableDetailLink?>(null)

    @JvmField
    val detailFlow = MutableStateFlow<TimetableDetail?>(null)

    @JvmField
    val filterFlow = MutableStateFlow(input.filter)

    @JvmField
    val selectedOperation = MutableStateFlow<TimetableOperation?>(null)

    @JvmField
    val bookmarkIdFlow = MutableStateFlow(input.bookmarkKey)

    @JvmField
    val floatingCardFlow = MutableStateFlow(false)

    @JvmField
    val reviewDialogFlow = MutableStateFlow(false)

    @JvmField
    var selectedDayType: TimetableDayType? = null

    /**
     * Whether the page of each day type (or the specified-time page) still scrolls to its focus. The specified-time
     * page's flag is there from the start: that page takes a result as soon as it is published, before updateTabMap.
     */
    @JvmField
    val tabMap: MutableMap<String, Boolean> = hashMapOf(KEY_SPECIFIED to true)

    /** The original route being built, passed in and extended from this screen. */
    @JvmField
    var creatingRoute: List<OriginalRouteSection>? = input.creatingRoute

    /** The last point of the route before this node, whose time an operation may not precede. */
    @JvmField
    val previousPointSection: OriginalRouteSection.PointSection? =
        input.creatingRoute?.lastOrNull { it is OriginalRouteSection.PointSection } as? OriginalRouteSection.PointSection

    @JvmField
    val requestLock = StatusViewModel(StatusViewModel.Status.Loading(null))

    @JvmField
    var viewModelJob: Job? = null

    @JvmField
    val routeSearchVisible: Boolean = input.canAddOriginalRouteSection

    /** The search condition as UI state; its isSelect marks a specified-time search. */
    @JvmField
    val bookmarkStatusLiveData2: StateFlow<TimetableSearchConditionUiModel?> =
        FilterStateFlow(searchConditionFlow).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Each day type's departures, those the filter keeps (its empty state offers the filter when it kept none). */
    @JvmField
    val timetableByDay: Flow<Map<TimetableDayType, TimetableResultUiModel>> =
        combine(TimetableByDayFlow(DetailFilterFlow(detailFlow.filterNotNull(), this), this), filterFlow) { byDay, filter -> byDay.mapValues { it.value.kept(filter) } }

    @JvmField
    val timetableLiveData: Flow<TimetableResultUiModel> =
        combine(SpecifiedTimeTableFlow(RevisionFilterFlow(detailFlow.filterNotNull(), this), this), filterFlow) { result, filter -> result.kept(filter) }

    /** Only the departures the filter keeps: first departures when asked, ticked train types and destinations. */
    private fun TimetableResultUiModel.kept(filter: TimetableFilter.Normal?) = if (filter == null) this else TimetableResultUiModel(
        operationList.filter { (!filter.onlyFirstDeparture || it.isFirstDeparture) && filter.trainTypes[it.name] != false && filter.destinations[it.destination?.name] != false },
        linkType, focusTime, emptyText, emptyButtonTextRes, clickType,
    )

    @JvmField
    val linkDetailLiveData: LiveData<DrawableValue?> = TransportLinkIconFlow(linkFlow).asLiveData()

    @JvmField
    val linkLiveData: LiveData<UiText?> = LineNameFlow(linkFlow).asLiveData()

    @JvmField
    val selectedDetailLiveData: LiveData<Boolean> = DetailPresenceFlow(detailFlow).asLiveData()

    @JvmField
    val departureArrivalLiveData: LiveData<Boolean> =
        searchConditionFlow.map { it is NodePoint.DepartureArrival }.asLiveData()

    @JvmField
    val titleLiveData = TimeLabelFlow(searchConditionFlow, this).asLiveData()

    @JvmField
    val nodeSearchLiveData = DetailUiItemFlow(searchConditionFlow, this).asLiveData()

    @JvmField
    val ruleLiveData = TrainTypeItemFlow(filterFlow.filterNotNull(), this).asLiveData()

    @JvmField
    val overseasLiveData = DestinationLabelFlow(filterFlow.filterNotNull(), this).asLiveData()

    @JvmField
    val nodeNameLiveData = DepartureItemFlow(filterFlow.filterNotNull(), this).asLiveData()

    @JvmField
    val bookmarkEventFlowLiveData: LiveData<TimetableFilterUiModel> =
        filterFlow.filterNotNull().map { FilterUiModelMapper(it, (searchConditionFlow.value as? NodePoint.DepartureArrival)?.torveRa).map() }
            .asLiveData()

    @JvmField
    val reviewLiveData: LiveData<TimetableNoticeUiModel> =
        detailFlow.filterNotNull().map { NoticeUiModelMapper(it, !input.international).map() }.asLiveData()

    @JvmField
    val rubyLiveData: LiveData<TimetableHeaderUiModel> =
        detailFlow.filterNotNull().map { TimetableHeaderUiModel.Companion.build(input.ruby ?: it.ruby, it) }.asLiveData()

    @JvmField
    val floatingCardLiveData: LiveData<Boolean> = floatingCardFlow.asLiveData()

    /**
     * The floating original-route card: its open flag, the route built so far (set by each fetch
     * before the detail is published) and the plan; only while a route is being built (its
     * summary and edit need the route's departure time).
     */
    @JvmField
    val floatingOriginalRouteCard: LiveData<OriginalRouteCardUiModel> = combine(
        floatingCardFlow,
        detailFlow.mapNotNull { input.creatingRoute?.let { creatingRoute } },
        nodeUseCase.getMemberStateFlow().map { it.isProOrAbove() }
    ) { isExpanded, route, isPro ->
        OriginalRouteCardUiModel.create(isExpanded, input.canAddOriginalRouteSection, route, false, isPro)
    }.asLiveData()

    @JvmField
    val tabEnabledLiveData: LiveData<Boolean> =
        searchConditionFlow.map { it.specifiedTime == null }.asLiveData()

    @JvmField
    val specifiedLiveData: LiveData<TimetableSearchConditionUiModel?> = bookmarkStatusLiveData2.asLiveData()

    @JvmField
    val bookmarkKeyLiveData = BookmarkStateFlow(bookmarkIdFlow, this).asLiveData()

    init {
        // Every change of the search condition fetches the timetable again.
        viewModelScope.launch {
            searchConditionFlow.collect { fetchTimetableDetail(it) }
        }
        // The floating original-route card opens as the stored setting says.
        viewModelScope.launch { LoadOriginalRouteCardCoroutine(this@TimetableDetailViewModel)() }
        // The banner loads only for a free plan, once the first detail has named the link.
        viewModelScope.launch {
            if (nodeUseCase.refreshMemberState().isFree()) {
                val link = linkFlow.filterNotNull().first()
                loadBanner(
                    this@TimetableDetailViewModel, TrafficMapTab.TIMETABLE_DETAIL,
                    TrafficMapSelection.TimetableDetailSelection(input.nodeId, link.linkId), null,
                )
            }
        }
    }

    fun emitEvent(event: Event) {
        eventChannel.tryEmit(event)
    }

    fun fetchTimetableDetail(request: NodePoint) {
        requestLock.showLoading(null)
        viewModelScope.launch { FetchTimetableDetailCoroutine(this@TimetableDetailViewModel, request).invoke() }
    }

    /** Every page scrolls to its focus again after the next result (the flags stay: each result's list reads its page's). */
    fun resetTabMap() {
        tabMap.replaceAll { _, _ -> true }
    }

    /** Adds a focus flag for each day type of the detail, or for the specified-time page. */
    fun updateTabMap() {
        val detail = detailFlow.value ?: return
        if (searchConditionFlow.value.specifiedTime != null) {
            tabMap.putIfAbsent(KEY_SPECIFIED, true)
        } else {
            detail.tables.forEach { tabMap.putIfAbsent(it.dayType.name, true) }
        }
    }

    /**
     * A route built from this screen starts at this node: the route passed in, or a new one whose
     * first point is this node.
     */
    fun buildOriginalRoute(nodeId: String, nodeName: String): List<OriginalRouteSection> =
        input.creatingRoute?.takeIf { it.isNotEmpty() }
            ?: listOf(OriginalRouteSection.PointSection(POINT_TYPE, null, null, nodeName, nodeId, false, 0x0c))

    fun updateSearchTime(time: ZonedDateTime?) {
        resetTabMap()
        searchConditionFlow.value = when (val condition = searchConditionFlow.value) {
            is NodePoint.DepartureArrival -> NodePoint.DepartureArrival(
                condition.nodeId, condition.linkIdType, condition.direction, time, condition.countryCode, condition.torveRa,
            )
            is NodePoint.Normal -> NodePoint.Normal(
                condition.nodeId, condition.linkIdType, condition.direction, time, condition.countryCode,
            )
            else -> condition
        }
    }

    fun applyFilter(filter: TimetableFilter.Normal) {
        resetTabMap()
        filterFlow.value = filter
    }

    fun clearFilter(filter: TimetableFilter.Normal) {
        ClearFilterAction(this, filter).invoke()
    }

    fun selectAllDirectionsFilter(filter: TimetableFilter.Normal) {
        SelectAllDirectionsFilterAction(filter, this).invoke()
    }

    suspend fun registerBookmark(bookmarkId: Int) {
        deleteBookmark(this, bookmarkId)
    }

    suspend fun toggleBookmark() {
        registerBookmark(this)
    }

    fun toggleFloatingCard() {
        floatingCardFlow.value = !floatingCardFlow.value
    }

    fun showSpecifiedDateDialog() {
        emitEvent(TimetableDestination.DateTimeArgs(searchConditionFlow.value.specifiedTime ?: ZonedDateTime.now()))
    }

    private fun initialCondition(input: TimetableDetailInputArg): NodePoint = when (input) {
        is TimetableDetailInputArg.DepartureArrival -> NodePoint.DepartureArrival(
            input.nodeId, NavigationLink.Normal(input.linkId), input.direction, input.specifiedTime, input.countryCode,
            input.torveRa,
        )
        is TimetableDetailInputArg.Normal -> NodePoint.Normal(
            input.nodeId, NavigationLink.Normal(input.linkId), input.direction, input.specifiedTime, input.countryCode,
        )
        is TimetableDetailInputArg.WebToApp -> NodePoint.Normal(
            input.nodeId, input.linkIdType, input.direction, input.specifiedTime, input.countryCode,
        )
    }
}
