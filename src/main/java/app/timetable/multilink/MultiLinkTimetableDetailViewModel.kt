/*
 * Backs a multi-link timetable detail screen. A search condition held in a StateFlow drives each
 * fetch. Every non-null condition starts a search. The search stores the raw result, the links it
 * runs on and, on the first success, a default filter. The result and the filter are then combined
 * into per-day and specified-time pages and into LiveData labels. The sort type comes from a
 * shared store and is folded into the condition. Bookmark state, loading state and one-shot
 * ViewEvents sent through a shared flow complete what the screen reads.
 */
package app.timetable.multilink

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.history.repository.KeyValueStore
import app.result.CallResult
import app.route.MultiLinkTimetableSearchCondition
import app.route.TimetableLinkEntry
import app.route.TransitLinkItem
import app.snackbar.SnackbarMessage
import app.text.UiText
import app.ui.listitem.StatusViewModel
import search.ui.SearchContentTextIconUiModel
import app.timetable2.TimetableSortStore
import app.usecase.TimetableBookmarkHistoryUseCase
import app.util.toErrorMessage
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetable
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableDetail
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableCautionInfo
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableLink
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableRevisionInfo
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableDetailInput
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableEditInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableLinkSelectInputArg
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import message.MessageDelegate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import java.util.EnumMap

/**
 * showMessage and the other MessageDelegate members are forwarded to the messageDelegate given
 * here, so snackbars go wherever that delegate sends them.
 */
class MultiLinkTimetableDetailViewModel(
    @JvmField val detailInput: MultiLinkTimetableDetailInput,
    private val detailUseCase: timetable.widget.MultiLinkTimetableDetailUseCase,
    private val bookmarkHistoryUseCase: TimetableBookmarkHistoryUseCase,
    private val sortStore: TimetableSortStore,
    /** Remembers the caution infos the user chose not to see again. */
    @JvmField val bookmarkStore: KeyValueStore,
    messageDelegate: MessageDelegate,
) : ViewModel(), MessageDelegate by messageDelegate {

    /**
     * Every event the screen handles. The navigation handlers read the four shared cases through
     * this type.
     */
    sealed interface DetailEvent {
        /**
         * These are open so that the ViewEvent cases of the same name can extend them, making one
         * object both a DetailEvent and a ViewEvent.
         */
        open class ShowSortSheetDialog(@JvmField val sortType: TimetableSortType) : DetailEvent
        open class ShowEditFilter(@JvmField val input: MultiLinkTimetableEditInputArg) : DetailEvent
        open class ShowLinkSelect(@JvmField val input: MultiLinkTimetableLinkSelectInputArg) : DetailEvent
        open class ShowRevisionInfoWebView(@JvmField val revisionInfo: TimetableRevisionInfo) : DetailEvent
    }

    sealed interface ViewEvent : DetailEvent {
        class ShowSortSheetDialog(sortType: TimetableSortType) : DetailEvent.ShowSortSheetDialog(sortType), ViewEvent
        class ShowEditFilter(input: MultiLinkTimetableEditInputArg) : DetailEvent.ShowEditFilter(input), ViewEvent
        class ShowLinkSelect(input: MultiLinkTimetableLinkSelectInputArg) : DetailEvent.ShowLinkSelect(input), ViewEvent
        class ShowRevisionInfoWebView(revisionInfo: TimetableRevisionInfo) :
            DetailEvent.ShowRevisionInfoWebView(revisionInfo), ViewEvent
        /**
         * tabMap holds a target date for each day type, or null when the result has no table for
         * it; focusDayType picks the tab to show.
         */
        class UpdateTab(
            @JvmField val tabMap: EnumMap<TimetableDayType, String?>,
            @JvmField val focusDayType: TimetableDayType?,
        ) : ViewEvent
        object NavigateBack : ViewEvent
        class ShowCautionInfoDialog(@JvmField val cautionInfo: TimetableCautionInfo) : ViewEvent
        class ShowSpecifiedTimeDialog(@JvmField val defaultTime: ZonedDateTime) : ViewEvent
    }

    companion object {
        /**
         * Stored in filterSelections after the day type names, so the specified-time page has its
         * own focus flag.
         */
        private const val KEY_SPECIFIED = "key_should_focus_when_specified"

        /**
         * Called from switchBookmark when a key is present; the store is updated before the state
         * and the snackbar, so a failing delete leaves the button on.
         */
        @JvmStatic
        suspend fun deleteBookmark(viewModel: MultiLinkTimetableDetailViewModel, bookmarkId: Int) {
            viewModel.bookmarkHistoryUseCase.deleteBookmark(bookmarkId)
            // Clearing the id turns the bookmark button off.
            viewModel.bookmarkIdState.value = null
            viewModel.showMessage(
                SnackbarMessage(UiText.Resource(R.string.transportation_timetable_detail_delete_bookmark)),
            )
        }

        /**
         * Builds one MultiLink item from the input, the current filter and the links found by the
         * last search, stores it, then reads its key back into bookmarkIdState.
         */
        @JvmStatic
        suspend fun registerBookmark(viewModel: MultiLinkTimetableDetailViewModel) {
            val input = viewModel.detailInput
            // A specified-time search is refused before the store is touched, so only normal
            // searches become bookmarks.
            if (viewModel.searchTimeState.value?.specifiedTime != null) {
                viewModel.showMessage(
                    SnackbarMessage(UiText.Resource(R.string.transportation_timetable_detail_error_specified_bookmark)),
                )
                return
            }
            // At the bookmark limit nothing is added, and the screen shows the limit dialog.
            if (viewModel.bookmarkHistoryUseCase.isFullBookmark()) {
                viewModel.eventChannel.emit(ViewEvent.NavigateBack)
                return
            }
            // The same timestamp fills both date fields of the new item.
            val now = LocalDateTime.now()
            viewModel.bookmarkHistoryUseCase.insertAll(
                listOf(
                    TransitLinkItem.MultiLink(
                        0,
                        input.departureNode.id,
                        input.departureNode.name,
                        input.departureNode.ruby,
                        input.linkType,
                        viewModel.filterJoinState.value,
                        input.torveRa,
                        CountryCode.JAPAN,
                        false,
                        now,
                        now,
                        input.torveRa.ruby,
                        viewModel.selectedLinkIds.value.orEmpty(),
                    ),
                ),
            )
            // The stored item gets its key from the store, so the newest bookmark's key is read back.
            val bookmarkId = viewModel.bookmarkHistoryUseCase.findAllBookmarkFlow.first()
                .filterIsInstance<TransitLinkItem.MultiLink>()
                .lastOrNull { it.nodeId == input.departureNode.id && it.torveRa?.id == input.torveRa.id }
                ?.key
            // If no stored item matches the departure node and the arrival node, this is null and
            // the button stays off.
            viewModel.bookmarkIdState.value = bookmarkId
            viewModel.showMessage(
                SnackbarMessage(UiText.Resource(R.string.transportation_timetable_detail_register_bookmark)),
            )
        }

        /** Searches again with the given condition, keeping the filter. */
        @JvmStatic
        fun reloadWithParams(viewModel: MultiLinkTimetableDetailViewModel, condition: MultiLinkTimetableSearchCondition) {
            // MutableStateFlow drops a value equal to the current one, so an unchanged condition
            // starts no new search; use refresh for that.
            viewModel.searchTimeState.value = condition
        }
    }

    /**
     * Holds the running fetch; search cancels it first, so only the newest condition's result
     * reaches the state.
     */
    @JvmField
    var loadingJob: Job? = null

    /** The day type of the tab the user selected last. */
    @JvmField
    var selectedDayType: TimetableDayType? = null

    @JvmField
    val inputArg: MultiLinkTimetableDetailInput = detailInput

    /** This page's departure node as the first point of an original route; timed per operation. */
    @JvmField
    val pointSection: OriginalRouteSection.PointSection = OriginalRouteSection.PointSection(
        "point", null, null, detailInput.departureNode.name, detailInput.departureNode.id, false, 0x0c
    )

    /**
     * Starts as DEPARTURE_TIME until the store emits. If the stored type differs, two conditions
     * are built in turn, and the second search cancels the first.
     */
    @JvmField
    val sharedState: StateFlow<TimetableSortType> =
        sortStore.observeSortType().stateIn(viewModelScope, SharingStarted.Eagerly, TimetableSortType.DEPARTURE_TIME)

    /**
     * One entry per TimetableDayType name, then the key for the specified-time page, all true. A
     * true entry makes the page scroll to its focus once.
     */
    @JvmField
    val filterSelections: LinkedHashMap<String, Boolean> = LinkedHashMap<String, Boolean>().apply {
        // Day type names go in declaration order, then KEY_SPECIFIED; the LinkedHashMap keeps that
        // order.
        TimetableDayType.values().forEach { put(it.name, true) }
        put(KEY_SPECIFIED, true)
    }

    /**
     * Stays null until the sort collector in init sets it; each non-null value then triggers
     * search.
     */
    @JvmField
    val searchTimeState: MutableStateFlow<MultiLinkTimetableSearchCondition?> = MutableStateFlow(null)

    @JvmField
    val searchTimeLiveData: LiveData<SearchConditionUiModel> =
        SortLabelFlow(searchTimeState.filterNotNull()).asLiveData(viewModelScope.coroutineContext)

    /**
     * This is the unfiltered result. Null means nothing has loaded yet, which loadingLiveData
     * reports as loading.
     */
    @JvmField
    val timetableState: MutableStateFlow<MultiLinkTimetableDetail?> = MutableStateFlow(null)

    /** The links the searched timetable runs on; null until the first result. */
    @JvmField
    val selectedLinkIds: MutableStateFlow<List<TimetableLink>?> = MutableStateFlow(null)

    /**
     * Null means no filtering. The first successful search fills it when the input gave none.
     */
    @JvmField
    val filterJoinState: MutableStateFlow<TimetableFilter.Join?> = MutableStateFlow(detailInput.filter)

    /**
     * Nothing is emitted before the first timetable. After that, a new timetable or a new filter
     * each recompute the pages without fetching again.
     */
    private val filteredTimetable = combine(timetableState.filterNotNull(), filterJoinState) { timetable, join ->
        if (join == null) timetable else timetable.applyFilter(join)
    }

    /** Timetables per day type, for the normal (not specified-time) search. */
    val timetableMapFlow = TimetableMapFlow(FilteredDetailFlow(filteredTimetable, this), this)

    /** The single page shown for a specified-time search. */
    val itemStateFlow = ItemStateFlow(InverseFilteredDetailFlow(filteredTimetable, this), this)

    /**
     * Emits null until a timetable arrives, and whenever the result carries no caution.
     */
    @JvmField
    val cautionLiveData: LiveData<TimetableCautionInfo?> =
        timetableState.map { it?.cautionInfo }.asLiveData(viewModelScope.coroutineContext)

    @JvmField
    val revisionLiveData: LiveData<TimetableRevisionInfo?> =
        timetableState.map { it?.revisionInfo }.asLiveData(viewModelScope.coroutineContext)

    private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Before any result this is true. With a result loaded and the flag off it is false, and
     * toggleLoading turns it true again.
     */
    val loadingLiveData: LiveData<Boolean> =
        combine(timetableState, loadingState) { timetable, isLoading -> timetable == null || isLoading }
            .asLiveData(viewModelScope.coroutineContext)

    /**
     * Every label built on joinFlow stays silent while the filter is still null.
     */
    private val joinFlow = filterJoinState.filterNotNull()
    val firstDepartureLabelFlow = FirstDepartureFlow(joinFlow, this).asLiveData(viewModelScope.coroutineContext)
    val linksLabelFlow = LinksFilterFlow(joinFlow, this).asLiveData(viewModelScope.coroutineContext)
    val destinationLabelFlow = DestinationLabelFlow(joinFlow, this).asLiveData(viewModelScope.coroutineContext)
    val trainTypesLabelFlow = TrainTypesFlow(joinFlow, this).asLiveData(viewModelScope.coroutineContext)
    val focusDateLabelFlow = FocusDateLabelFlow(searchTimeState.filterNotNull(), this).asLiveData(viewModelScope.coroutineContext)

    /** Which filter labels show, with the names of the links in use. */
    @JvmField
    val filteredResult: LiveData<FilterUiModel> = combine(joinFlow, selectedLinkIds) { join, links ->
        FilterUiModelFunction()(join, links)
    }.asLiveData(viewModelScope.coroutineContext)

    /** The notice area of the searched timetable. */
    @JvmField
    val noticeLiveData: LiveData<MultiLinkTimetableNoticeUiModel> =
        timetableState.filterNotNull().map { NoticeUiModelFunction()(it, false) }.asLiveData(viewModelScope.coroutineContext)

    /** Shows the overlay page while the toggled flag is set. */
    @JvmField
    val routeLiveData: LiveData<Boolean> = loadingState.asLiveData(viewModelScope.coroutineContext)

    /** The fixed arrival-node label; the arrival node is part of the search and cannot be cleared. */
    @JvmField
    val torveRaSummary = SearchContentTextIconUiModel(
        UiText.format(R.string.transportation_timetable_filter_label_arrival_node, detailInput.torveRa.name), null, null, 10,
    )

    /** Loading, error and hidden state of the timetable fetch. */
    @JvmField
    val searchJob = StatusViewModel(StatusViewModel.Status.Loading(null))

    /**
     * Non-null means the page is bookmarked; switchBookmark picks delete or register from this
     * alone.
     */
    private val bookmarkIdState: MutableStateFlow<Int?> = MutableStateFlow(detailInput.bookmarkKey)
    val bookmarkButtonFlow = BookmarkIconFlow(bookmarkIdState, this).asLiveData(viewModelScope.coroutineContext)

    /**
     * No replay and no buffer: an event emitted with no collector is dropped.
     */
    private val eventChannel: MutableSharedFlow<ViewEvent> = MutableSharedFlow()
    /**
     * Read-only view for collectors. Events are delivered only while something collects.
     */
    val eventFlow: SharedFlow<ViewEvent> = eventChannel

    init {
        // History is recorded in its own coroutine, so the first search does not wait for it.
        viewModelScope.launch {
            val departureNode = detailInput.departureNode
            val torveRa = detailInput.torveRa
            bookmarkHistoryUseCase.registerHistoryAndDeleteOld(
                TimetableLinkEntry.MultiLinkEntry(
                    departureNode.id,
                    departureNode.name,
                    departureNode.ruby,
                    LocalDateTime.now(),
                    detailInput.linkType,
                    torveRa.id,
                    torveRa.name,
                    torveRa.ruby,
                    detailInput.linkIdList,
                ),
            )
        }
        // The first sort type builds the search condition. Later ones only replace sortType, so a
        // chosen specified time is kept.
        sharedState.onEach { sortType ->
            searchTimeState.update { current ->
                current?.let {
                    MultiLinkTimetableSearchCondition(
                        it.departureNodeId, it.torveRaId, it.linkIdList, sortType, it.specifiedTime, it.direction, it.international,
                    )
                }
                    ?: MultiLinkTimetableSearchCondition(
                        detailInput.departureNode.id,
                        detailInput.torveRa.id,
                        detailInput.linkIdList,
                        sortType,
                        null,
                        detailInput.direction,
                        false,
                    )
            }
        }.launchIn(viewModelScope)
        // Every change of the condition starts a new search.
        searchTimeState.filterNotNull().onEach { search(it) }.launchIn(viewModelScope)
    }

    /** Searches again with the current condition; nothing happens before the first one is set. */
    fun refresh() {
        searchTimeState.value?.let { search(it) }
    }

    /**
     * Each call replaces any running fetch. The status view shows loading until the result is
     * handled.
     */
    private fun search(condition: MultiLinkTimetableSearchCondition) {
        searchJob.showLoading(null)
        loadingJob?.cancel()
        loadingJob = viewModelScope.launch {
            when (val result = detailUseCase.fetchMultiLinkTimetableDetail(condition)) {
                is CallResult.Success -> {
                    val detail = result.data
                    // Each distinct link is kept once, and operations without a link are skipped;
                    // operations on links A, B, A give [A, B].
                    selectedLinkIds.value = detail.rawTables
                        .flatMap { table -> table.operations.mapNotNull { it.link } }
                        .distinctBy { it.id }
                    // The first result gives the filter its choices, all ticked, as the one-line timetable's first fetch does
                    // (without a filter, its edit and the line choice did not open).
                    if (filterJoinState.value == null) {
                        // Every operation name and destination name goes into the maps as true. A
                        // duplicate name collapses to one entry with the same value.
                        val operations = detail.rawTables.flatMap { it.operations }
                        filterJoinState.value = TimetableFilter.Join(operations.any { it.isFirstDeparture }, false,
                            operations.associate { it.name to true }, operations.mapNotNull { it.destination?.name }.associateWith { true }, null)
                    }
                    // updateTab reads this value, so it must be set before updateTab runs below.
                    timetableState.value = detail
                    detail.cautionInfo?.let { caution ->
                        val id = caution.id
                        // A caution the user chose not to see again is not shown.
                        if (id == null || !bookmarkStore.contains(id)) {
                            // Sent with a direct emit inside the fetch coroutine, so the fetch
                            // waits here until a collector takes the dialog event.
                            eventChannel.emit(ViewEvent.ShowCautionInfoDialog(caution))
                        }
                    }
                    updateTab()
                    searchJob.hide()
                }
                is CallResult.Failure -> {
                    // The previous timetable is left in place. The reload button calls refresh
                    // with the same condition.
                    searchJob.showErrorMessage(result.toErrorMessage(), R.string.error_button_reload) { refresh() }
                    showMessage(SnackbarMessage(result.toErrorMessage()))
                }
            }
        }
    }

    /**
     * Rebuilds each table with only the operations that pass, keeping its day type and target
     * date. Every other field of the detail is carried over unchanged.
     */
    private fun MultiLinkTimetableDetail.applyFilter(join: TimetableFilter.Join): MultiLinkTimetableDetail {
        // Names missing from a map read as null, which is not false, so they are kept. With
        // trainTypes {"Rapid" to false}, only operations named Rapid are dropped. A null useLinks
        // keeps every link.
        val tables = rawTables.map { table ->
            val operations = table.operations.filter { operation ->
                // An operation is kept only when every condition of the join holds.
                (!join.onlyFirstDeparture || operation.isFirstDeparture) &&
                    join.trainTypes[operation.name] != false &&
                    join.destinations[operation.destination?.name] != false &&
                    (join.useLinks?.any { it.id == operation.link?.id } ?: true)
            }
            MultiLinkTimetable(table.dayType, table.targetDate, operations)
        }
        return MultiLinkTimetableDetail(
            railInfo, tables, revisionInfo, cautionInfo, transportMessage, hasOutOfWarranty, dayType, searchTime,
        )
    }

    fun showSnackbar(message: SnackbarMessage) {
        showMessage(message)
    }

    fun showEditFilterDialog() {
        // Before the first result there is no filter to edit, so nothing opens.
        val join = filterJoinState.value ?: return
        emitEvent(ViewEvent.ShowEditFilter(MultiLinkTimetableEditInputArg(join)))
    }

    fun showSpecifiedTimeDialog() {
        // Without a chosen time, the dialog opens at the current time.
        val defaultTime = searchTimeState.value?.specifiedTime ?: ZonedDateTime.now()
        emitEvent(ViewEvent.ShowSpecifiedTimeDialog(defaultTime))
    }

    /** Switches the bookmark on or off. */
    suspend fun switchBookmark() {
        val bookmarkId = bookmarkIdState.value
        // The choice rests only on the stored key, not on whether the store still holds that
        // bookmark.
        if (bookmarkId != null) deleteBookmark(this, bookmarkId) else registerBookmark(this)
    }

    fun updateSortType(sortType: TimetableSortType) {
        // The state is not changed here: the store's new value reaches sharedState, which rewrites
        // the condition and starts a search.
        sortStore.setSortType(sortType)
    }

    /**
     * Sets every flag back to true, so each page scrolls to its focus once more after the change.
     */
    fun resetFilterSelections() {
        for (key in filterSelections.keys) {
            filterSelections[key] = true
        }
    }

    /**
     * Only the filter changes, so the pages are recomputed from the last result without a new
     * fetch.
     */
    fun updateFilter(filterJoin: TimetableFilter.Join) {
        resetFilterSelections()
        filterJoinState.value = filterJoin
    }

    /** Sets the specified time; null returns to the normal search. */
    fun setSearchTime(time: ZonedDateTime?) {
        // Flags are reset before the condition changes, so the new search's pages find them
        // already true.
        resetFilterSelections()
        // Before the first condition exists this does nothing. Otherwise only the time changes,
        // and a new time triggers a search.
        searchTimeState.update { current -> current?.let {
                MultiLinkTimetableSearchCondition(
                    it.departureNodeId, it.torveRaId, it.linkIdList, it.sortType, time, it.direction, it.international,
                )
            } }
    }

    /**
     * Does nothing without a result. A specified-time search also gets no tabs, since its results
     * show as the single page in itemStateFlow.
     */
    fun updateTab() {
        val timetable = timetableState.value ?: return
        if (searchTimeState.value?.specifiedTime != null) return
        // An EnumMap keeps the day types in declaration order for the tab layout.
        val tabMap = EnumMap<TimetableDayType, String?>(TimetableDayType::class.java)
        for (dayType in TimetableDayType.values()) {
            // A day type missing from the result maps to null.
            tabMap[dayType] = timetable.rawTables.firstOrNull { it.dayType == dayType }?.targetDate
        }
        // Without a selected tab, the timetable's own dayType is focused.
        emitEvent(ViewEvent.UpdateTab(tabMap, selectedDayType ?: timetable.dayType))
    }

    fun toggleLoading() {
        // Flips the flag that drives routeLiveData and also forces loadingLiveData to true while
        // it is set.
        loadingState.update { !it }
    }

    fun emitEvent(event: ViewEvent) {
        // Emitting in a new coroutine lets callers stay non-suspending. With no collector, the
        // event is lost.
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }
}
