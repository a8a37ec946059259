/*
 * Runs a POI search for a result screen and keeps what the screen shows. search() turns the
 * current PoiSearchInput into a search parameter, first fixing the current location when the input
 * asks for it. It then fetches all tabs in one call and fills the per-type tab states and status
 * holders, while fetchMore grows a single tab. Filter and tag changes go through requireUpdate,
 * which copies the input and starts a new search that cancels any running one. LiveData and flows
 * built from the input, layout mode, tab position and response drive the headers, cards, labels
 * and visibility. One-off navigation leaves through the shared uiEvents flow and the conflated
 * position channels.
 */
package app.poi.result

import actions.ResultAction
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.map2.MapHost
import app.map2.PositioningUseCase
import app.induction.InductionUseCase
import app.repository.action.DataUseCase
import app.repository.action.LanraZoUseCase
import app.result.CallResult
import app.result.FailureException
import app.result.MembershipPlan
import app.search.poi.PoiSearchParameter
import app.status.SearchStatus
import app.tab.ResultTabState
import app.ui.binding.AnimatedVisibility
import app.ui.binding.BottomSheetState
import app.ui.listitem.SearchInputHandler
import app.ui.listitem.StatusViewModel
import app.usecase.MemberStateUseCase
import app.usecase.PoiSearchUseCase
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.common.CountItems
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiTabResponse
import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchInfo
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInputs
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter
import org.threeten.bp.LocalDateTime
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoEditInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.MyFolderSelectInputArg
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg
import app.maplayer.MapLongPressedLocation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.spot.tag.SpotTagFilter
import app.snackbar.SnackbarMessage
import app.text.UiText
import message.MessageDelegate
import routesearch.RoutePoiInputUseCase
import routesearch.RouteSearchConditionUseCase
import usecase.AnalyticsEventUseCase
import com.sysazo.local.sysazo.uicommon.view.ViewPager2BottomSheetBehavior
import search.ui.SearchContentTextIconUiModel

/**
 * Runs the POI search of the result screen and holds its tabs, layout mode (cards over the map or
 * a list) and the events the screen acts on.
 */
class PoiSearchResultViewModel(
    @JvmField val inputArg: PoiSearchResultInputArg,
    private val poiSearchUseCase: PoiSearchUseCase,
    @JvmField val routeStore: LanraZoUseCase,
    private val mapHost: MapHost,
    val positioningUseCase: PositioningUseCase,
    val settingsUseCase: RoutePoiInputUseCase,
    val preferences: InductionUseCase,
    private val routeSearchConditionUseCase: RouteSearchConditionUseCase,
    val nodeHistoryUseCase: DataUseCase,
    @JvmField val logRepository: AnalyticsEventUseCase,
    memberStateUseCase: MemberStateUseCase,
    messageDelegate: MessageDelegate,
    private val buildingSearch: app.listing.ListingRepositoryHolder,
) : ViewModel(), MessageDelegate by messageDelegate {

    /**
     * Lets the injection setup build this view model with a PoiSearchResultInputArg passed in at
     * creation time.
     */
    interface AssistedFactory : ViewModelCreator<PoiSearchResultViewModel, PoiSearchResultInputArg>

    companion object : AssistedViewModelFactory<AssistedFactory, PoiSearchResultInputArg> {
        // Items requested per page when a tab loads more.
        const val PAGE_SIZE = 20
    }

    /**
     * Events from the result items, forwarded by sendEvent as the matching UiEvent.
     */
    sealed interface Event {
        data class DecideRoutePoi(val poi: Poi) : Event
        data class DecideHomeOffice(val poi: Poi) : Event
    }

    /**
     * One-off instructions the screen collects from eventFlow; objects carry no data, data classes
     * carry what the next screen needs.
     */
    sealed interface UiEvent {
        data class ShowPoiSearch(@JvmField val searchParameter: PoiSearchInput?) : UiEvent
        data class ShowPoiDetail(
            @JvmField val poi: Poi,
            @JvmField val index: Int?,
            @JvmField val poiList: List<Poi>?,
            @JvmField val source: String?,
        ) : UiEvent
        data class RouteSearch(@JvmField val poi: RouteSearchInfo) : UiEvent
        data class DecideRoutePoi(@JvmField val poi: Poi) : UiEvent
        data class DecideHomeOfficePoi(@JvmField val poi: Poi) : UiEvent
        data class ShowMyFolderSelect(@JvmField val poi: MyFolderSelectInputArg.NewFolder) : UiEvent
        data class ShowLanraZoEdit(@JvmField val spot: LanraZoEditInputArg) : UiEvent
        data class ShowTotalnaviTop(@JvmField val poi: TotalnaviTopInputArg.SearchParameter) : UiEvent
        data class ShowOpinion(@JvmField val message: UiText) : UiEvent
        object GoBack : UiEvent
        object OpenPoiSearch : UiEvent
        object ClearResults : UiEvent
        object HalfExpandBottomSheet : UiEvent
        object RefreshBottomSpace : UiEvent
        object ReloadSearch : UiEvent
        object HideHeader : UiEvent
        object ShowHeader : UiEvent
        object ResetTabScroll : UiEvent
        object ShowOnMap : UiEvent
        object ToMap : UiEvent
        object ToList : UiEvent
        object Search : UiEvent
        object Refresh : UiEvent
        object ShowReviewPromotionDialog : UiEvent
    }

    // The tabs shown for this search; the building tab only for a plain word search in Japan.
    @JvmField
    val tabs: Set<PoiResultType> = buildSet {
        // buildSet keeps insertion order, so tab positions are fixed: SPOT is 0, STATION 1,
        // ADDRESS 2, BUS_STOP 3 and, when present, BUILDING 4; currentTabPosition and every
        // elementAt lookup rely on this order.
        add(PoiResultType.SPOT)
        add(PoiResultType.STATION)
        add(PoiResultType.ADDRESS)
        add(PoiResultType.BUS_STOP)
        if (inputArg.searchInput.shouldShowBuildingTab()) add(PoiResultType.BUILDING)
    }

    /**
     * One state for every PoiResultType value, not only those in tabs, so a lookup by type finds a
     * state even for a tab this screen leaves out.
     */
    @JvmField
    val tabStates: Map<PoiResultType, ResultTabState> = PoiResultType.values().associateWith { ResultTabState(it) }

    /**
     * One status per result type, each starting as Loading; search() and finishWithError reset or
     * overwrite all of them together.
     */
    @JvmField
    val statusViewModels: Map<PoiResultType, StatusViewModel> =
        PoiResultType.values().associateWith { StatusViewModel(StatusViewModel.Status.Loading(null)) }

    /**
     * Holds the input of the search on screen; search() replaces it first, and requireUpdate and
     * fetchMore read it back.
     */
    @JvmField
    val searchInputLive = MutableLiveData(inputArg.searchInput)

    /**
     * Private so only changeLayoutMode can switch the layout; the views read it through
     * layoutModeData and layoutModeFlow.
     */
    private val mutableLayoutMode = MutableLiveData(inputArg.layoutMode)

    @JvmField
    val layoutModeData: LiveData<PoiSearchResultLayoutMode> = mutableLayoutMode

    /**
     * Started eagerly with the argument's mode, so value is valid before any collector attaches
     * and follows every later change of the LiveData.
     */
    @JvmField
    val layoutModeFlow: StateFlow<PoiSearchResultLayoutMode> =
        mutableLayoutMode.asFlow().stateIn(viewModelScope, SharingStarted.Eagerly, inputArg.layoutMode)

    // The switch button offers the other layout.
    @JvmField
    val layoutSwitchTargetData: LiveData<ResultViewMode> = layoutModeData.map {
        // CARD offers TO_LIST; any other mode offers TO_MAP.
        if (it == PoiSearchResultLayoutMode.CARD) ResultViewMode.TO_LIST else ResultViewMode.TO_MAP
    }

    /**
     * Set only after a successful search, once every tab state has been updated, so the maps below
     * never see a half-filled response.
     */
    @JvmField
    val tabResponse = MutableLiveData<PoiTabResponse>()

    /**
     * Index into tabs in their insertion order; moved by the server's estimated tab and by
     * updateCardPosition, and read as 0 while null.
     */
    @JvmField
    val currentTabPosition = MutableLiveData(0)

    // Position of the card shown in the card pager.
    @JvmField
    val tabPositionState = MutableLiveData(0)

    /**
     * Mirrors the status of the current tab after a search, or the shared error when the search
     * fails.
     */
    @JvmField
    val layoutStatus = MutableLiveData<StatusViewModel.Status>(StatusViewModel.Status.Hidden.INSTANCE)

    /**
     * Goes from Loading to Completed or Failed for each search; currentTabCountItems also re-reads
     * items whenever it changes.
     */
    private val mutableSearchStatus = MutableStateFlow<SearchStatus>(SearchStatus.Loading)

    @JvmField
    val searchStatus: StateFlow<SearchStatus> = mutableSearchStatus

    /**
     * Written from outside this class; only bottomSheetExpandedFlow reads it here.
     */
    @JvmField
    val bottomSheetState = MutableStateFlow(BottomSheetState.COLLAPSED)

    /**
     * Becomes true after the first successful search; no shown code sets it back to false.
     */
    @JvmField
    val hasShownResult = MutableLiveData(false)

    @JvmField
    var isOpinionVisible = false

    // The result screen is active while it is in the foreground.
    var isActive = false

    @JvmField
    val memberFlow: Flow<MembershipPlan> = memberStateUseCase.getMemberStateFlow()

    /**
     * Combined with memberFlow into each card model.
     */
    private val canUsePremiumFlow: Flow<Boolean> = memberStateUseCase.getCanUseFlow()

    /**
     * No replay and no buffer, so an event emitted while nothing collects is lost.
     */
    val uiEvents = MutableSharedFlow<UiEvent>()

    @JvmField
    val eventFlow: SharedFlow<UiEvent> = uiEvents

    // Positions sent from the list to the cards and from the cards to the list.
    @JvmField
    val tabSwitchEvents = Channel<Int>(Channel.CONFLATED)

    @JvmField
    val mapMoveEvents = Channel<Int>(Channel.CONFLATED)

    /**
     * Fed only by updateCardPosition; being conflated, only the latest position waits for
     * pageSelectFlow.
     */
    private val cardPositionEvents = Channel<Int>(Channel.CONFLATED)

    /**
     * Positions from both channels reach one collector as a single stream, each channel keeping
     * only its newest unread value.
     */
    @JvmField
    val pageSelectFlow: Flow<Int> = merge(tabSwitchEvents.receiveAsFlow(), cardPositionEvents.receiveAsFlow())

    @JvmField
    val mapMoveFlow: Flow<Int> = mapMoveEvents.receiveAsFlow()

    @JvmField
    val itemSelectFlow = MutableSharedFlow<MapLongPressedLocation>()

    /**
     * Buffered, so failures from buildSearchParameter queue until locationResultFlow is collected;
     * each failure goes to one collector only.
     */
    private val locationFailures = Channel<FailureException>(Channel.BUFFERED)

    val tabEvents = MutableSharedFlow<PoiResultType>()

    val refreshEvents = MutableSharedFlow<Unit>()

    val poiSelections = MutableSharedFlow<Poi>()

    val tagSelections = MutableSharedFlow<SpotTag?>()

    val tabPositions = MutableSharedFlow<Int>()

    // Counts the extra pages loaded, so the current tab's items are read again after each one.
    private val loadedPages = MutableStateFlow(0)

    /**
     * Looks up the tab state for the current position again whenever the position, the search
     * status or the page count changes; a position past the end of tabs would throw in elementAt.
     */
    private val currentTabCountItems: Flow<CountItems<Poi>?> =
        combine(currentTabPosition.asFlow(), searchStatus, loadedPages) { position, _, _ -> tabStates[tabs.elementAt(position)]?.items }

    // The cards show the items of the current tab.
    @JvmField
    val poiListFlow: Flow<PoiSearchResultUiModel> =
        combine(currentTabCountItems.filterNotNull(), memberFlow, canUsePremiumFlow) { items, plan, premium ->
            PoiSearchResultUiModel(items.items, getCurrentTab(), plan, premium)
        }

    // Events are passed on only while the result screen is active.
    val activeTabEvents = tabEvents.filter { isActive }

    /**
     * Same rule as activeTabEvents: passed on only while isActive is true.
     */
    val activeRefreshEvents = refreshEvents.filter { isActive }

    val activePoiSelections = poiSelections.filter { isActive }

    val activeTagSelections = tagSelections.filter { isActive }

    val activeTabPositions = tabPositions.filter { isActive }

    val spots = tabResponse.map { it.spotList }

    val stations = tabResponse.map { it.stationList }

    /**
     * Reads the current tab once per response, so changing tabs alone does not update this value.
     */
    val countItems = tabResponse.map { it.selectItemsByType(getCurrentTab()) }

    val addresses = tabResponse.map { it.addressList }

    val busStops = tabResponse.map { it.busStopList }

    /**
     * Rebuilt for each response and recalculated on each tab change; for example 12 spots on
     * position 0 give the count text with 12, while a null list or a total of 0 gives the
     * not-found text.
     */
    val countResultLabel = tabResponse.switchMap { response ->
        currentTabPosition.map { position ->
            val count = response.selectItemsByType(tabs.elementAt(position))?.count?.total ?: 0
            if (count > 0) {
                UiText.format(R.string.poi_search_result_count, count)
            } else {
                UiText.Resource(R.string.poi_search_result_not_found)
            }
        }
    }

    /**
     * True only when the current tab has at least one item; both null items and an empty list give
     * false.
     */
    val isNotNullOrEmptyCurrentTabItems = combine(currentTabCountItems, currentTabPosition.asFlow()) { items, _ ->
        !items?.items.isNullOrEmpty()
    }

    // The research button is shown only in the card layout.
    private val isResearchVisible: (Boolean, PoiSearchResultLayoutMode) -> Boolean = { showResearch, mode ->
        showResearch && mode == PoiSearchResultLayoutMode.CARD
    }

    /**
     * Clears only the tag; selectSpotTag keeps any category, interest or type filter.
     */
    private val clearSpotTagAction: () -> Unit = { selectSpotTag(null) }

    val bottomSheetListener = object : BottomSheetBehavior.BottomSheetCallback() {
        // Every state change starts its own delayed re-enable, so quick changes give several calls
        // that all set the same value.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            viewModelScope.launch {
                // Re-enables the map after a short wait.
                delay(300L)
                mapHost.mapController.setScrollEnabled(true)
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    // The sheet gets the callback above through the binding.
    @JvmField
    val bottomSheetProperties = ViewPager2BottomSheetBehavior.Properties(bottomSheetListener)

    /**
     * True only while the sheet is EXPANDED; false at first because the stateIn start value is
     * false.
     */
    @JvmField
    val bottomSheetExpandedFlow: StateFlow<Boolean> = bottomSheetState.map { it == BottomSheetState.EXPANDED }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // The bus stop sheet is shown while the search is narrowed to bus stops.
    @JvmField
    val isFilterVisible: LiveData<Boolean> = searchInputLive.map {
        (it.categorySearchType as? SpotTagFilter.PoiTypeFilter)?.type == PoiResultType.BUS_STOP
    }

    // The research button, once a result has been shown.
    @JvmField
    val isHeaderVisible: LiveData<Boolean> =
        combine(hasShownResult.asFlow(), layoutModeFlow) { shown, mode -> isResearchVisible(shown, mode) }.asLiveData()

    // The card pager is shown in the card layout.
    @JvmField
    val layoutAndTabState: LiveData<AnimatedVisibility> =
        layoutModeData.map { AnimatedVisibility(it == PoiSearchResultLayoutMode.CARD, true) }

    // The map switch is offered once a result has been shown.
    @JvmField
    val showsRouteButton: LiveData<Boolean> = hasShownResult

    /**
     * Follows isNotNullOrEmptyCurrentTabItems, so switching layouts is off while the current tab
     * is empty.
     */
    val isListSwitchEnabled: LiveData<Boolean> = isNotNullOrEmptyCurrentTabItems.asLiveData()

    // The category of the search, with a clear icon that drops it and keeps the tag.
    @JvmField
    val categoryHeader: LiveData<SearchContentTextIconUiModel?> = searchInputLive.map { input ->
        when (val filter = input.categorySearchType) {
            is SpotTagFilter.CategoryFilter -> UiText.raw(filter.category.name)
            is SpotTagFilter.InterestFilter -> UiText.Resource(filter.nameRes)
            is SpotTagFilter.PoiTypeFilter -> UiText.Resource(filter.nameRes)
            else -> null
        }?.let { SearchContentTextIconUiModel(it, null, resetCategoryAction(input), 6) }
    }

    // The tag of the search as a hashtag, with a clear icon that drops it.
    @JvmField
    val spotTagHeader: LiveData<SearchContentTextIconUiModel?> = searchInputLive.map { input ->
        getSpotTag(input)?.let { SearchContentTextIconUiModel(UiText.raw("#" + it.name), null, clearSpotTagAction, 6) }
    }

    // The status of the whole search: loading, failed, or hidden once the tabs are filled.
    @JvmField
    val stateHolder = StatusViewModel(StatusViewModel.Status.Loading(null))

    /**
     * The same instance as stateHolder, so both names show one status.
     */
    @JvmField
    val loadingStateHolder: StatusViewModel = stateHolder

    // The search bar shows the word searched for; a tap reopens the search.
    @JvmField
    val searchBoxState = SearchInputHandler(SearchInputHandler.SearchBarMode.Click(object : SearchInputHandler.SearchBarMode.Click.ClickListener {
        override fun onClick() = showSearchAgain()

        override fun onLongClick() {}
    }), UiText.raw(inputArg.searchInput.word), false, 0, null, 0x18)

    /**
     * Wraps the listener so bindings can take a plain function.
     */
    fun actionFor(listener: ResultAction.Listener): () -> Unit = { listener.onAction() }

    /**
     * Drops the category by passing TagOnly with the given input's tag, or null when that input
     * has no tag, which leaves no filter at all.
     */
    fun resetCategoryAction(searchInput: PoiSearchInput): () -> Unit = {
        updateCategorySearchType(getSpotTag(searchInput)?.let { SpotTagFilter.TagOnly(it) })
    }

    // Keeps the tag of the current input on the new category search type.
    fun updateCategorySearchType(categorySearchType: SpotTagFilter?) {
        // The tag is read from the current input, not from the argument, so for example an
        // InterestFilter passed while the input carries tag T is stored as that interest with T;
        // null drops both filter and tag.
        requireUpdate {
            val tag = getSpotTag(this)
            copy(
                categorySearchType = when (categorySearchType) {
                    is SpotTagFilter.CategoryFilter -> SpotTagFilter.CategoryFilter.withTag(categorySearchType, tag)
                    is SpotTagFilter.PoiTypeFilter -> SpotTagFilter.PoiTypeFilter.withTag(categorySearchType, tag)
                    is SpotTagFilter.InterestFilter -> SpotTagFilter.InterestFilter.withTag(categorySearchType, tag)
                    is SpotTagFilter.TagOnly -> categorySearchType
                    else -> null
                }
            )
        }
    }

    // Puts the given tag on the current category search type, or searches by the tag alone.
    fun selectSpotTag(spotTag: SpotTag?) {
        // For example, tag T on a CategoryFilter gives the same category with T. With no filter or
        // TagOnly, T gives TagOnly(T) and null gives no filter, so clearing the tag ends tag-only
        // filtering.
        requireUpdate {
            copy(
                categorySearchType = when (val type = categorySearchType) {
                    is SpotTagFilter.CategoryFilter -> SpotTagFilter.CategoryFilter.withTag(type, spotTag)
                    is SpotTagFilter.InterestFilter -> SpotTagFilter.InterestFilter.withTag(type, spotTag)
                    is SpotTagFilter.PoiTypeFilter -> SpotTagFilter.PoiTypeFilter.withTag(type, spotTag)
                    else -> spotTag?.let { SpotTagFilter.TagOnly(it) }
                }
            )
        }
    }

    // Only node searches look the word up in the railway data instead of the POI tabs.
    private val isUsableTransportation = inputArg.searchType is PoiSearchType.ScreenType.NodeSearch

    /**
     * Types with a fetchMore in flight; add and remove both run on the main thread, so a second
     * call for the same type returns at once.
     */
    private val fetchingTypes = mutableSetOf<PoiResultType>()

    /**
     * The running search, cancelled when a new one starts so a stale response cannot overwrite the
     * tabs.
     */
    private var searchJob: Job? = null

    /**
     * Written by searchBuildings and read right after it in the same loop pass of search(); it
     * keeps the last building search's outcome.
     */
    private var buildingSearchFailed = false

    // Set once a result is picked, so leaving the screen logs the list as not selected only
    // without a pick.
    private var selectedPoi: Poi? = null

    /**
     * Set by showMyFolderSelect and left for the screen to read and clear.
     */
    var pendingDetailPoi: Poi? = null

    /**
     * A null position counts as 0, so the first tab in tabs.
     */
    fun getCurrentTab(): PoiResultType = tabs.elementAt(currentTabPosition.value ?: 0)

    fun getSelectedResultType(): PoiResultType = getCurrentTab()

    // Every tab type has a state, so the lookup fails only for a type this screen never shows.
    fun getTabItemsFlow(type: PoiResultType): Flow<CountItems<Poi>> =
        requireNotNull(tabStates[type]).itemsLive.asFlow().filterNotNull()

    /**
     * Null input and an empty word both count as empty.
     */
    fun isSearchWordEmpty(): Boolean = searchInputLive.value?.word.isNullOrEmpty()

    /**
     * False while that type is loading, so the list cannot ask for the same page twice.
     */
    fun hasNextPage(type: PoiResultType): Boolean =
        type !in fetchingTypes && tabStates[type]?.hasNextPage() == true

    fun locationResultFlow(): Flow<FailureException> = locationFailures.receiveAsFlow()

    fun emitEvent(event: UiEvent) {
        // Launched so callers need not suspend; emit on a flow with no subscribers returns at once
        // and the event is lost.
        viewModelScope.launch { uiEvents.emit(event) }
    }

    fun sendEvent(event: Event) {
        when (event) {
            is Event.DecideRoutePoi -> emitEvent(UiEvent.DecideRoutePoi(event.poi))
            is Event.DecideHomeOffice -> emitEvent(UiEvent.DecideHomeOfficePoi(event.poi))
        }
    }

    fun onBackPressed() {
        // Logs the unselected list before the screen leaves, while the tab items are still
        // readable.
        sendLogNotSelectedPoi()
        emitEvent(UiEvent.GoBack)
    }

    fun changeLayoutMode(mode: PoiSearchResultLayoutMode) {
        // Setting value directly needs the main thread; layoutModeFlow and the derived LiveData
        // follow from this write.
        mutableLayoutMode.value = mode
        emitEvent(UiEvent.RefreshBottomSpace)
    }

    // The poi waits here until a folder is picked; JAPAN selects the domestic folders.
    fun showMyFolderSelect(poi: Poi) {
        pendingDetailPoi = poi
        // Any country other than JAPAN selects INTERNATIONAL.
        val countryType = if (poi.country == CountryCode.JAPAN) LanraZoCountryType.DOMESTIC else LanraZoCountryType.INTERNATIONAL
        emitEvent(UiEvent.ShowMyFolderSelect(MyFolderSelectInputArg.NewFolder(countryType)))
    }

    fun showOpinionForm() {
        emitEvent(UiEvent.ShowOpinion(UiText.Resource(R.string.opinion)))
    }

    // Reopens the search screen with the current input.
    fun showSearchAgain() {
        emitEvent(UiEvent.OpenPoiSearch)
    }

    fun showErrorMessage(message: UiText) {
        // Goes through the delegated MessageDelegate.
        showMessage(SnackbarMessage(message))
    }

    // The map keeps its content clear of the result cards or list below it.
    fun updateBottomSpaceHeight(height: Int) {
        mapHost.mapController.setBottomPadding(height)
    }

    fun updateCardPosition(type: PoiResultType, position: Int) {
        // indexOf gives -1 for a type not in tabs, which falls to the first tab; for example
        // BUS_STOP gives 3.
        currentTabPosition.value = tabs.indexOf(type).coerceAtLeast(0)
        tabPositionState.value = position
        // trySend on a conflated channel never fails while open; it replaces any unread position.
        cardPositionEvents.trySend(position)
    }

    fun updateCenterLocation(
        input: LiveData<PoiSearchInput>,
        centerLocation: PoiSearchInput.CenterLocation,
    ): PoiSearchInput = requireNotNull(input.value).copy(centerLocation = centerLocation)

    fun sendLogSelectedPoi(position: Int, poiList: List<Poi>) {
        // A position outside the list leaves selectedPoi null, so leaving later still logs the
        // list as not selected.
        selectedPoi = poiList.getOrNull(position)
    }

    fun sendLogNotSelectedPoi() {
        // Sends only when nothing was picked and both a word and current-tab items exist;
        // otherwise nothing is logged.
        if (selectedPoi != null) return
        val word = searchInputLive.value?.word ?: return
        val items = tabStates[getCurrentTab()]?.items?.items ?: return
        viewModelScope.launch { logRepository.sendUnselectedSuggest(word, items) }
    }

    /**
     * Starts a new search: every tab goes back to loading, and the response fills the tabs and
     * selects the tab the server estimated.
     */
    fun search(input: PoiSearchInput) {
        searchInputLive.value = input
        // A new search starts with no pick, so leaving after it logs again unless a new result is
        // picked.
        selectedPoi = null
        // Every tab and status, including types not in tabs, returns to loading before the old job
        // is cancelled.
        tabStates.values.forEach { it.reset() }
        statusViewModels.values.forEach { it.setStatus(StatusViewModel.Status.Loading(null)) }
        layoutStatus.value = StatusViewModel.Status.Loading(null)
        stateHolder.setStatus(StatusViewModel.Status.Loading(null))
        mutableSearchStatus.value = SearchStatus.Loading
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val parameter = buildSearchParameter(input)
            // No location fix: buildSearchParameter has already sent the failure to
            // locationResultFlow, and here all tabs show the no-location error.
            if (parameter == null) {
                finishWithError(UiText.Resource(R.string.error_location_message_no_location))
                return@launch
            }
            // One call fetches every tab in tabs; the building tab is then filled from its own
            // search inside the loop.
            when (val result = poiSearchUseCase.fetchTabPoi(parameter, tabs, null, isUsableTransportation)) {
                is CallResult.Success -> {
                    val response = result.data
                    tabs.forEach { type ->
                        @Suppress("UNCHECKED_CAST")
                        val items = if (type == PoiResultType.BUILDING) searchBuildings(input)
                        else response.selectItemsByType(type) as CountItems<Poi>?
                        tabStates.getValue(type).update(items)
                        // The building tab shows an error when its own search failed, even when
                        // the main call succeeded; any other tab with null or no items shows not
                        // found.
                        statusViewModels.getValue(type).setStatus(
                            if (type == PoiResultType.BUILDING && buildingSearchFailed) {
                                StatusViewModel.Status.Error(UiText.Resource(R.string.error_text_short), null, null)
                            } else if (items?.items.isNullOrEmpty()) {
                                StatusViewModel.Status.Empty(UiText.Resource(R.string.poi_search_result_not_found))
                            } else {
                                StatusViewModel.Status.Hidden.INSTANCE
                            }
                        )
                    }
                    // A tab the server estimates but this screen leaves out, such as BUILDING
                    // outside a Japan word search, keeps the current position.
                    response.estimationType?.let { type ->
                        if (type in tabs) currentTabPosition.value = tabs.indexOf(type)
                    }
                    tabResponse.value = response
                    // Read after the estimated tab is chosen, so the layout status is the status
                    // of the tab being shown.
                    layoutStatus.value = statusViewModels.getValue(getCurrentTab()).status.value
                    mutableSearchStatus.value = SearchStatus.Completed
                    stateHolder.hide()
                    hasShownResult.value = true
                    emitEvent(UiEvent.RefreshBottomSpace)
                }

                is CallResult.Failure -> finishWithError(UiText.Resource(R.string.error_text_short))
            }
        }
    }

    // Loads the next page of one tab by asking for everything loaded so far plus one page.
    fun fetchMore(type: PoiResultType) {
        // Returns early when the tab has never loaded, when there is no input, or when a fetch for
        // that type is running.
        val state = tabStates[type] ?: return
        val loaded = state.items ?: return
        val input = searchInputLive.value ?: return
        if (!fetchingTypes.add(type)) return
        viewModelScope.launch {
            try {
                val parameter = buildSearchParameter(input) ?: return@launch
                // Asks for the full list again, larger by one page: for example 20 loaded items
                // request 40, and the result replaces the tab's items.
                when (val result = poiSearchUseCase.fetchPoi(type, parameter, loaded.items.size + PAGE_SIZE, isUsableTransportation)) {
                    is CallResult.Success -> {
                        state.update(result.data)
                        // The tab state is not a flow, so this count is what makes
                        // currentTabCountItems and the cards read the new items.
                        loadedPages.value++
                    }
                    is CallResult.Failure -> showErrorMessage(UiText.Resource(R.string.error_text_short))
                }
            } finally {
                // Runs on success, failure, early return and cancellation, so the type can be
                // fetched again.
                fetchingTypes.remove(type)
            }
        }
    }

    private fun finishWithError(message: UiText) {
        // Every tab, the layout and the whole-search holder get the same message, and searchStatus
        // becomes Failed.
        statusViewModels.values.forEach { it.setStatus(StatusViewModel.Status.Error(message, null, null)) }
        layoutStatus.value = StatusViewModel.Status.Error(message, null, null)
        stateHolder.setStatus(StatusViewModel.Status.Error(message, null, null))
        mutableSearchStatus.value = SearchStatus.Failed(message)
    }

    /**
     * A current-location search needs a fix first; when there is none the failure goes to the
     * screen through locationResultFlow and null is returned.
     */
    private suspend fun buildSearchParameter(input: PoiSearchInput): PoiSearchParameter? {
        val country = input.area.code
        // A specific point searches around that point and the current location around a fresh fix.
        // Any other center searches the input's country, with the last known location or null.
        val area = when (val center = input.centerLocation) {
            is PoiSearchInput.CenterLocation.Specific ->
                PoiSearchParameter.PoiSearchArea.Around(center.location, country, null)

            PoiSearchInput.CenterLocation.Current -> when (val result = positioningUseCase.fetchCurrentLocation()) {
                is CallResult.Success -> PoiSearchParameter.PoiSearchArea.Around(result.data, country, null)
                is CallResult.Failure -> {
                    (result.exception as? FailureException)?.let { locationFailures.send(it) }
                    return null
                }
            }

            else -> PoiSearchParameter.PoiSearchArea.Country2(country, positioningUseCase.fetchLastLocationOrNull())
        }
        val filter = input.categorySearchType
        // Only a CategoryFilter passes its category code and only an InterestFilter its type, 0
        // otherwise; the tag is passed from any filter type.
        return PoiSearchParameter(
            input.word,
            area,
            (filter as? SpotTagFilter.CategoryFilter)?.category?.code,
            filter?.spotTag,
            (filter as? SpotTagFilter.InterestFilter)?.type ?: 0,
        )
    }

    /** The building tab lists the buildings and tenants whose names hold the searched words (the holder's free-word search). */
    private suspend fun searchBuildings(input: PoiSearchInput): CountItems<Poi>? =
        buildingSearch.repository.fetchBuildingName(input.word, search.SearchTargetType.FREE_WORD, null,
            app.listing.ListingRepositoryHolder.tenantAndBuildingTypes, null, null, null, null, null).let { result ->
            buildingSearchFailed = result !is CallResult.Success
            (result as? CallResult.Success)?.data?.result?.convert(0, PAGE_SIZE)
        }

    /**
     * Builds a TotalNavi route search from the current location to the given POI, departing now.
     */
    suspend fun buildRouteSearchInfo(destinationPoi: Poi): RouteSearchInfo = RouteSearchInfo(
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
     * Null when the input has no filter or its filter has no tag.
     */
    private fun getSpotTag(input: PoiSearchInput): SpotTag? = input.categorySearchType?.spotTag

    // Applies the change to the current input and searches with the result.
    private fun requireUpdate(update: PoiSearchInput.() -> PoiSearchInput) {
        // Every filter or tag change starts a full new search; it throws if the input LiveData has
        // no value.
        search(requireNotNull(searchInputLive.value).update())
    }
}
