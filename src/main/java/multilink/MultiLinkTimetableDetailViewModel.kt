package app.timetable.multilink

import analytics.TimetableAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection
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
import common.requireNotNullValue
import common.stateInScope
import datetime.DatePattern
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import label.FilterLabel
import app.snackbar.SnackbarMessage
import message.MessageDelegate
import navigation.Navigator
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import parameter.HistoryParameter
import parameter.SearchTimeParameter
import repository.SearchRepository
import repository.TimetableRepository
import app.ui.listitem.StatusViewModel
import app.text.UiText
import usecase.TimetableSortUseCase
import util.formatBy
import util.requireValue
import util.toSearchTime
import app.viewmodel.factory.AssistedViewModelFactory
import viewmodel.AssistedViewModelFactoryProvider
import java.util.EnumMap
import java.util.LinkedHashMap

internal class MultiLinkTimetableDetailViewModel(
    private val detailInput: MultiLinkTimetableDetailInput,
    private val covidLoginRequestUseCase: TimetableSortUseCase,
    private val navigator: Navigator,
    private val timetableRepository: TimetableRepository,
    private val analyticsLogger: TimetableAnalytics,
    searchRepository: SearchRepository,
    messageDelegate: MessageDelegate,
) : ViewModel(), MessageDelegate by messageDelegate {

    interface ViewModelFactoryContract :
        AssistedViewModelFactory<MultiLinkTimetableDetailViewModel, MultiLinkTimetableDetailInput>

    companion object : AssistedViewModelFactoryProvider {
        override fun create(assistedFactory: AssistedViewModelFactory<*, *>, input: Any): ViewModelProvider.Factory {
            return AssistedViewModelFactoryProvider.provideFactory(
                assistedFactory as ViewModelFactoryContract,
                input as MultiLinkTimetableDetailInput,
            )
        }
    }

    sealed interface ViewEvent {
        data class ShowSortSheetDialog(val sortType: TimetableSortType) : ViewEvent
        data class ShowEditFilter(val input: MultiLinkTimetableEditInputArg) : ViewEvent
        data class ShowLinkSelect(val input: MultiLinkTimetableLinkSelectInputArg) : ViewEvent
        data class UpdateTab(val tabMap: EnumMap<TimetableDayType, String?>, val focusDayType: TimetableDayType?) : ViewEvent
        object NavigateBack : ViewEvent
        data class ShowCautionInfoDialog(val cautionInfo: TimetableCautionInfo) : ViewEvent
        data class ShowRevisionInfoWebView(val revisionInfo: TimetableRevisionInfo) : ViewEvent
        data class ShowSpecifiedTimeDialog(val defaultTime: ZonedDateTime) : ViewEvent
    }

    var loadingJob: Job? = null
    var focusDayType: TimetableDayType? = null

    val nodePair: NodePair = NodePair(detailInput.departureNode, detailInput.torveRa)
    private val searchJob: StatusViewModel = StatusViewModel()

    private val sharedState = covidLoginRequestUseCase.sortTypeFlow().stateInScope(viewModelScope)
    private val sharedStateFlow: StateFlow<TimetableSortType> = sharedState.asStateFlow()

    /**
     * Holds one entry per TimetableDayType name in declaration order, then the extra focus key,
     * all true. toMutableMap builds a LinkedHashMap, which makes the cast hold.
     */
    val filterSelections: LinkedHashMap<String, Boolean> = TimetableDayType.values().associate {
        it.name to true
    }.toMutableMap().apply {
        this += "key_should_focus_when_specified" to true
    } as LinkedHashMap<String, Boolean>

    private val searchTimeState: MutableStateFlow<SearchTimeParameter?> = MutableStateFlow(null)
    private val searchTimeFlow: StateFlow<SearchTimeParameter?> = searchTimeState.asStateFlow()

    /**
     * isSpecified is true only when a specified time is set.
     */
    val searchTimeLiveData: LiveData<SpecifiedTimeState> =
        searchTimeFlow.map { SpecifiedTimeState(it?.specifiedTime != null) }
            .asLiveData(viewModelScope.coroutineContext)

    private val timetableState: MutableStateFlow<MultiLinkTimetableDetail?> = MutableStateFlow(null)
    private val timetableFlow: StateFlow<MultiLinkTimetableDetail?> = timetableState.asStateFlow()

    private val selectedLinkIds: MutableStateFlow<List<String>?> = MutableStateFlow(null)

    private val filterJoinState: MutableStateFlow<TimetableFilter.Join> = MutableStateFlow(detailInput.filter)
    private val filterJoinFlow: StateFlow<TimetableFilter.Join> = filterJoinState.asStateFlow()

    /**
     * Before link ids are known, the check runs against an empty list.
     */
    val isFilteringLiveData: LiveData<Boolean> =
        combine(filterJoinFlow, selectedLinkIds) { filterJoin, linkIds ->
            filterJoin.isFilteringLinks(linkIds.orEmpty())
        }.asLiveData(viewModelScope.coroutineContext)

    // The filter is applied only once the selectable link ids are known
    private val _filteredResult: Flow<MultiLinkTimetableDetail?> =
        combine(timetableFlow, filterJoinFlow) { timetable, filterJoin ->
            val items: List<String> = selectedLinkIds.value ?: return@combine timetable
            // When the join does not filter on the known link ids, the search result is returned
            // as is, with nothing copied.
            if (!filterJoin.isFilteringLinks(items)) return@combine timetable
            val mapped: List<MultiLinkTimetable> = timetable!!.timetables.map { item ->
                val filtered = item.operations
                    .filter { multiLinkTime ->
                        val onlyFirstDeparture = !filterJoin.onlyFirstDeparture || multiLinkTime.isFirstDeparture
                        // A null useLinks keeps every operation. Otherwise the operation's link id
                        // must equal the id of one listed link.
                        val isUseLinks = filterJoin.useLinks?.let { self ->
                            self.any { value ->
                                value.id == multiLinkTime.link?.id
                            }
                        } ?: true
                        // The destination must be a key in lines whose value is true. An empty
                        // lines map therefore excludes every operation.
                        val isUseLines = filterJoin.lines.any { self ->
                            self.key == multiLinkTime.destination && self.value
                        }
                        // With every train type enabled no operation is excluded
                        val isUseTrains = filterJoin.trainTypes.values.all { it } ||
                            filterJoin.trainTypes.any { self ->
                                self.key == multiLinkTime.terminalNode?.name && self.value
                            }
                        // An operation is kept only when all four conditions hold.
                        onlyFirstDeparture && isUseLinks && isUseLines && isUseTrains
                    }
                // Each day keeps its dayType and targetDate. Only its operations are replaced, and
                // a day may end up with none.
                MultiLinkTimetable(item.dayType, item.targetDate, filtered)
            }
            // Every field except the timetables is carried over unchanged.
            MultiLinkTimetableDetail(
                timetable.railInfo,
                mapped,
                timetable.revisionInfo,
                timetable.cautionInfo,
                timetable.transportMessage,
                timetable.hasOutOfWarranty,
                timetable.dayType,
                timetable.searchTime,
            )
        }

    val cautionInfoFlow: Flow<TimetableCautionInfo?> = _filteredResult.map { it?.cautionInfo }
    val revisionInfoFlow: Flow<TimetableRevisionInfo?> = _filteredResult.map { it?.revisionInfo }

    private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Loading shows until the first timetable arrives, or while the toggled flag is set.
     */
    val loadingLiveData: LiveData<Boolean> =
        combine(timetableFlow, loadingState) { timetable, isLoading ->
            timetable == null || isLoading
        }.asLiveData(viewModelScope.coroutineContext)

    val specifiedTimeLiveData: LiveData<ZonedDateTime?> =
        searchTimeFlow.map { it?.specifiedTime }.asLiveData(viewModelScope.coroutineContext)

    val torveRaSummary = FilterLabel(
        UiText.format(
            R.string.transportation_timetable_filter_label_arrival_node,
            detailInput.torveRa.name,
        ),
    )

    val onlyFirstDepartureLiveData: LiveData<Boolean> =
        filterJoinFlow.map { it.onlyFirstDeparture }.asLiveData(viewModelScope.coroutineContext)
    val useLinksLiveData: LiveData<List<TimetableLink>?> =
        filterJoinFlow.map { it.useLinks }.asLiveData(viewModelScope.coroutineContext)
    val linesLiveData: LiveData<Map<String, Boolean>> =
        filterJoinFlow.map { it.lines }.asLiveData(viewModelScope.coroutineContext)
    val trainTypesLiveData: LiveData<Map<String, Boolean>> =
        filterJoinFlow.map { it.trainTypes }.asLiveData(viewModelScope.coroutineContext)

    private val bookmarkIdState: MutableStateFlow<Int?> = MutableStateFlow(detailInput.bookmarkKey)
    val bookmarkIdLiveData: LiveData<Boolean> =
        bookmarkIdState.map { bookmarkId -> bookmarkId != null }.asLiveData(viewModelScope.coroutineContext)

    val pointSection: OriginalRouteSection.PointSection = OriginalRouteSection.PointSection(
        "point",
        null,
        null,
        detailInput.departureNode.name,
        detailInput.departureNode.id,
        false,
    )

    val routeLiveData: LiveData<List<OriginalRouteSection.Section>> =
        searchRepository.routeSectionsLiveData().map { sections -> sections.orEmpty() }

    /**
     * Has no replay and no buffer: emit waits for current collectors, and an event emitted with no
     * collector is dropped.
     */
    private val eventChannel: MutableSharedFlow<ViewEvent> = MutableSharedFlow()
    internal val eventFlow: SharedFlow<ViewEvent> = eventChannel

    init {
        viewModelScope.launch {
            val departureNode = detailInput.departureNode
            val torveRa = detailInput.torveRa
            val linkIdList = detailInput.linkIdList
            val linkType = detailInput.linkType
            // One history entry is recorded per ViewModel, stamped with the local time at
            // creation.
            timetableRepository.addHistory(
                HistoryParameter.MultiLink(
                    departureNode.id,
                    departureNode.name,
                    departureNode.ruby,
                    LocalDateTime.now(),
                    linkType,
                    torveRa.id,
                    torveRa.name,
                    torveRa.ruby,
                    linkIdList,
                ),
            )
        }
        // The first sort type builds the search parameter. Later ones only replace sortType, so a
        // chosen specified time is kept.
        sharedStateFlow.onEach { sortType ->
            searchTimeState.update { current ->
                current?.copy(sortType = sortType) ?: SearchTimeParameter(
                    detailInput.departureNode.id,
                    detailInput.torveRa.id,
                    detailInput.linkIdList,
                    sortType,
                )
            }
        }.launchIn(viewModelScope)
        // Every change to the parameter starts a new search, with specifiedTime passed through
        // toSearchTime.
        searchTimeFlow.onEach { parameter ->
            search(parameter!!.copy(specifiedTime = parameter.specifiedTime?.toSearchTime()))
        }.launchIn(viewModelScope)
        analyticsLogger.logShowTimetable(
            detailInput.departureNode.name,
            detailInput.torveRa.name,
            detailInput.from,
        )
    }

    private suspend fun deleteBookmark(bookmarkId: Int) {
        timetableRepository.deleteBookmark(bookmarkId)
        // Clearing the id turns bookmarkIdLiveData false.
        bookmarkIdState.update { null }
        showMessage(
            SnackbarMessage(UiText.Resource(R.string.transportation_timetable_detail_delete_bookmark)),
        )
    }

    private fun search(parameter: SearchTimeParameter) {
        searchJob.setStatus(null)
        // Each search runs in its own coroutine and none is cancelled. The timetable shown is
        // whichever search finishes last.
        viewModelScope.launch {
            timetableState.value = timetableRepository.searchTimetable(parameter)
        }
    }

    private suspend fun registerBookmark() {
        // A search for a specified time cannot be bookmarked.
        if (searchTimeLiveData.requireNotNullValue().isSpecified) {
            showMessage(
                SnackbarMessage(
                    UiText.Resource(R.string.transportation_timetable_detail_error_specified_bookmark),
                ),
            )
            return
        }
        // At the bookmark limit nothing is added, and the screen is asked to navigate back.
        if (timetableRepository.isBookmarkLimitReached()) {
            eventChannel.emit(ViewEvent.NavigateBack)
            return
        }
        val bookmarkId = timetableRepository.addBookmark(
            detailInput.departureNode,
            detailInput.linkType,
            filterJoinState.value,
            detailInput.torveRa,
            CountryCode.JAPAN,
            false,
            selectedLinkIds.value ?: emptyList(),
        )
        // A non-null id turns bookmarkIdLiveData true.
        bookmarkIdState.update { bookmarkId }
        showMessage(
            SnackbarMessage(UiText.Resource(R.string.transportation_timetable_detail_register_bookmark)),
        )
    }

    fun onClickEditFilter() {
        val arg = MultiLinkTimetableEditInputArg(filterJoinState.requireValue())
        emitEvent(ViewEvent.ShowEditFilter(arg))
    }

    fun onClickSpecifiedTime() {
        // With no specified time, the dialog opens at the current time.
        val defaultTime = searchTimeState.value?.specifiedTime ?: ZonedDateTime.now()
        emitEvent(ViewEvent.ShowSpecifiedTimeDialog(defaultTime))
    }

    fun resetFilterSelections() {
        // Only values of existing keys are set, so the map's structure never changes during
        // iteration.
        for (entry in filterSelections.entries) {
            filterSelections[entry.key] = true
        }
    }

    fun updateFilter(filterJoin: TimetableFilter.Join) {
        // Selections return to all true before the new filter is published.
        resetFilterSelections()
        filterJoinState.value = filterJoin
    }

    fun updateSpecifiedTime(time: ZonedDateTime?) {
        // Does nothing until the first sort type has created a parameter. A null time returns to
        // an unspecified search.
        searchTimeState.update { current -> current?.copy(specifiedTime = time) }
    }

    fun updateTab() {
        val timetable = timetableState.value ?: return
        // Tabs are left unchanged while a specified time is set.
        if (searchTimeState.value?.specifiedTime != null) return
        val tabMap = EnumMap<TimetableDayType, String?>(TimetableDayType::class.java)
        for (dayType in TimetableDayType.values()) {
            // A day type missing from the result maps to null. A present one has its
            // hyphen-separated date reformatted with the slash pattern.
            val targetDate = timetable.timetables.firstOrNull { it.dayType == dayType }
                ?.targetDate
                ?.let { LocalDate.parse(it, DatePattern.yyyyMMdd_hyphen.formatter) }
                ?.formatBy(DatePattern.MMdd_slash)
            tabMap[dayType] = targetDate
        }
        // Without an explicit focus, the timetable's own dayType is focused.
        emitEvent(ViewEvent.UpdateTab(tabMap, focusDayType ?: timetable.dayType))
    }

    fun toggleLoadingState() {
        loadingState.update { !it }
    }

    fun emitEvent(event: ViewEvent) {
        // Launched so that callers need not suspend while collectors receive the event.
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }
}
