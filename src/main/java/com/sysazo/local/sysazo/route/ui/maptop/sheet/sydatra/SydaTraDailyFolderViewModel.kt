/*
 * Turns one day's customer summaries into folder UI models, one per visiting division. The summary
 * pair, the sort type and the set of opened divisions are combined, and any change to any of them
 * rebuilds every folder. Each rebuild classifies summaries into visiting statuses, groups them by
 * division, sorts each group and builds item rows only for opened folders. Nothing is emitted
 * until the sort type has been loaded from the repository in init and a non-null summary pair has
 * been set.
 */
package com.sysazo.local.sysazo.route.ui.maptop.sheet.sydatra

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraDailyFolderCustomerSortType
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision
import app.sydatra.daily.FolderResultUiModel
import app.sydatra.daily.FolderUiModel
import app.sydatra.daily.SydaTraDivisionLabels
import app.sydatra.daily.VisitingItemUiModel
import app.ui.SydaTraDailySortTypeLabels
import app.ui.SydaTraDailySorter
import app.sydatra.util.VisitingStatus
import app.sydatra.util.SydaTraVisitingFiltersKt
import app.dateformat.DateFormatPattern
import app.map.layer.CommonUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import app.map2.PositioningUseCase
import app.repository2.SydaTraRepository
import app.ui.listitem.StatusViewModel
import app.text.ColorValue
import app.text.DrawableValue
import app.text.UiText
import java.util.Comparator
import java.util.EnumMap

/**
 * The positioning use case is not kept as a field; it is read only inside the combine lambda when
 * sorting by distance.
 */
internal class SydaTraDailyFolderViewModel(
    internal val repository: SydaTraRepository,
    positioningUseCase: PositioningUseCase,
) : ViewModel() {

    val sheetEventBuffer = StatusViewModel()

    /**
     * Created with no replay and no extra buffer, so an emit suspends until every current
     * subscriber takes it, and events emitted while nobody collects are lost.
     */
    val sheetEventFlow = MutableSharedFlow<SheetEvent>()
    val sheetEvents: SharedFlow<SheetEvent> = sheetEventFlow

    /**
     * Stays null until the init coroutine loads the stored sort type, which holds back
     * resultUiModels and sortLabel because both filter out null.
     */
    @JvmField val sortType =
        MutableStateFlow<SydaTraDailyFolderCustomerSortType?>(null)
    /**
     * Re-emits a label resource for every non-null sort type, and collects only while the LiveData
     * has active observers.
     */
    val sortLabel: LiveData<UiText> =
        SortTypeLabelFlow(sortType.filterNotNull()).asLiveData(viewModelScope.coroutineContext)

    // Pair of the date the data was updated and the customer summaries of that date
    @JvmField val summaryState =
        MutableStateFlow<Pair<LocalDate, List<SydaTraCustomerSummary>>?>(null)

    /**
     * Holds the divisions whose folders are expanded; toggling one reruns the whole combine below,
     * not just that folder.
     */
    @JvmField val openedFolders = MutableStateFlow<Set<SydaTraVisitingDivision>>(emptySet())

    /**
     * The combine waits until each source has emitted once, then recomputes on every later
     * emission of any of them.
     */
    val resultUiModels: Flow<FolderResultUiModel> = combine(
        summaryState.filterNotNull(),
        sortType.filterNotNull(),
        openedFolders,
    ) { (dataUpdatedDate, summaryList), currentSortType, openedFolderSet ->
        // The current location is only needed when sorting by distance
        val currentLocation = if (currentSortType != SydaTraDailyFolderCustomerSortType.DISTANCE) {
            null
        } else {
            // May yield null; it is handed to the sorter as is, together with the distance sort
            // type.
            positioningUseCase.fetchCurrentLocationOrNull()
        }
        // One summary can add several entries: one completed entry when isAllVisitedOnDay holds,
        // one entry per visiting returned by filterOverdue, and one future entry when isAllOverdue
        // holds. For example, a summary with two such visitings adds two UnvisitedVisiting
        // entries.
        val lorveRex = buildList {
            for (summary in summaryList) {
                if (SydaTraVisitingFiltersKt.isAllVisitedOnDay(summary.visitingList, dataUpdatedDate)) {
                    add(VisitingStatus.TodayVisitingCompleted(summary))
                }
                for (visiting in SydaTraVisitingFiltersKt.filterOverdue(summary.visitingList, dataUpdatedDate)) {
                    add(VisitingStatus.UnvisitedVisiting(summary, visiting))
                }
                if (SydaTraVisitingFiltersKt.isAllOverdue(summary.visitingList, dataUpdatedDate)) {
                    add(VisitingStatus.EmptyVisitingInFuture(summary))
                }
            }
        }
        // Only UnvisitedVisiting entries pass a visit date to determine, and only completed
        // entries pass true; every other status is classified from a null date. Divisions that get
        // no entries are absent from this map.
        val sortedVisitings = lorveRex
            .groupBy {
                SydaTraVisitingDivision.Companion.determine(
                    (it as? VisitingStatus.UnvisitedVisiting)?.visiting?.visitDate,
                    dataUpdatedDate,
                    it is VisitingStatus.TodayVisitingCompleted,
                )
            }
            .mapValues { SydaTraDailySorter.sortMyVisits(it.value, currentSortType, currentLocation) }

        // One folder for every division, also for divisions without visitings
        val folders = EnumMap<SydaTraVisitingDivision, FolderUiModel>(SydaTraVisitingDivision::class.java)
        // Iterating values() puts every division into the EnumMap, so empty divisions still get a
        // folder with a count of zero.
        for (division in SydaTraVisitingDivision.values()) {
            val isOpened = openedFolderSet.contains(division)
            val visitings = sortedVisitings[division] ?: emptyList()
            val disclosureIconRes = if (isOpened) {
                R.drawable.ic_disclosure_down
            } else {
                R.drawable.ic_disclosure_right
            }
            // The when is an expression over the enum, so adding a division constant fails to
            // compile here and at the division name below until it is mapped.
            val folderColor = when (division) {
                SydaTraVisitingDivision.TODAY -> R.color.orange
                SydaTraVisitingDivision.TOMORROW -> R.color.yellow
                SydaTraVisitingDivision.DAY_AFTER_TOMORROW_OR_LATER -> R.color.sky_blue
                SydaTraVisitingDivision.NOT_SPECIFIED -> R.color.color_on_surface_secondary
            }
            val folderIcon = DrawableValue.Companion.create(R.drawable.ic_folder, ColorValue.ResourceColor(folderColor))
            val title = UiText.Resource(SydaTraDivisionLabels.getLabelResId(division))
            // Computed from all of the division's visitings, so a closed folder still shows the
            // first-visit hint.
            val firstVisitLabel = if (visitings.any { it.customerSummary.isFirstVisit }) {
                UiText.Resource(R.string.route_my_visit_daily_folder_include_first_visiting)
            } else {
                null
            }
            // Counts visitings even when the folder is closed and its item list is empty.
            val countLabel = UiText.format(R.string.route_my_visit_daily_folder_visiting_count, visitings.size)
            val disclosureIcon = DrawableValue.Companion.create(disclosureIconRes, ColorValue.AttributeColor(R.attr.colorIconSecondary))
            val divisionName = when (division) {
                SydaTraVisitingDivision.TODAY -> R.string.route_my_visit_daily_folder_today
                SydaTraVisitingDivision.TOMORROW -> R.string.route_my_visit_daily_folder_tomorrow
                SydaTraVisitingDivision.DAY_AFTER_TOMORROW_OR_LATER ->
                    R.string.route_my_visit_daily_folder_day_after_tomorrow_or_later
                SydaTraVisitingDivision.NOT_SPECIFIED -> R.string.route_my_visit_daily_folder_not_specified
            }
            val showAllLabel = UiText.format(
                R.string.route_my_visit_daily_folder_show_all,
                UiText.Resource(divisionName),
            )
            // Items are only built for opened folders
            val items = if (isOpened) {
                visitings.map { dailyVisiting ->
                    val icon = DrawableValue.Companion.create(R.drawable.ic_spot, ColorValue.AttributeColor(R.attr.colorIconSecondary))
                    val name = UiText.raw(dailyVisiting.customerSummary.name)
                    val address = UiText.raw(dailyVisiting.customerSummary.address)
                    // A completed entry shows the visited text, and an unvisited entry shows its
                    // formatted visit date or the not-specified text when the date is null. Any
                    // other status, such as a future entry, gets no label.
                    val statusLabel = when (dailyVisiting) {
                        is VisitingStatus.TodayVisitingCompleted ->
                            UiText.Resource(R.string.route_my_visit_daily_folder_is_visited)
                        is VisitingStatus.UnvisitedVisiting -> dailyVisiting.visiting.visitDate
                            ?.let { CommonUtils.formatDateTime(it, DateFormatPattern.yyyyMMdd_slash_E_HHmm_colon) }
                            ?.let { UiText.raw(it) }
                            ?: UiText.Resource(R.string.route_my_visit_daily_folder_not_specified)
                        else -> null
                    }
                    val firstVisit = if (dailyVisiting.customerSummary.isFirstVisit) {
                        UiText.Resource(R.string.route_my_visit_daily_folder_visiting_first_visit)
                    } else {
                        null
                    }
                    // The action source carries a visiting only for unvisited entries;
                    // visitingPois drops sources without one.
                    VisitingItemUiModel(
                        icon,
                        name,
                        address,
                        statusLabel,
                        firstVisit,
                        VisitingItemUiModel.ActionSource(
                            dailyVisiting.customerSummary,
                            (dailyVisiting as? VisitingStatus.UnvisitedVisiting)?.visiting,
                        ),
                    )
                }
            } else {
                emptyList()
            }
            folders[division] = FolderUiModel(
                folderIcon,
                title,
                firstVisitLabel,
                countLabel,
                disclosureIcon,
                showAllLabel,
                items,
            )
        }
        // The map is keyed by division in enum order, because EnumMap iterates by ordinal.
        FolderResultUiModel(folders)
    }

    /**
     * Emits true whenever the latest summary list is non-empty, regardless of its date.
     */
    val hasVisiting: LiveData<Boolean> =
        HasVisitingFlow(summaryState.filterNotNull()).asLiveData(viewModelScope.coroutineContext)

    init {
        // Runs once per view model. If the repository call throws, sortType stays null and the
        // folder flows never emit.
        viewModelScope.launch {
            sortType.value =
                repository.getDailyFolderCustomerSortType()
        }
    }

    // POIs of the scheduled visitings, earliest first, at most 8
    fun visitingPois(list: List<VisitingItemUiModel.ActionSource>): List<Poi> =
        list.filter { it.visiting != null }
            .sortedWith(VisitTimeComparator())
            .map { it.customerSummary.poi }
            .take(8)

    /**
     * A cold flow: each collector re-collects the upstream and maps every sort type to its label
     * resource.
     */
    private class SortTypeLabelFlow(
        private val all: Flow<SydaTraDailyFolderCustomerSortType>,
    ) : Flow<UiText> {
        override suspend fun collect(collector: FlowCollector<UiText>) {
            all.collect { sortType ->
                collector.emit(UiText.Resource(SydaTraDailySortTypeLabels.sortTypeLabel(sortType)))
            }
        }
    }

    /**
     * A cold flow that ignores the date half of each pair and reports only whether the list has
     * entries.
     */
    private class HasVisitingFlow(
        private val all: Flow<Pair<LocalDate, List<SydaTraCustomerSummary>>>,
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            all.collect { (_, summaryList) ->
                collector.emit(summaryList.isNotEmpty())
            }
        }
    }

    /**
     * One-shot sheet events delivered through sheetEventFlow; ShowSortSheet carries the sort type
     * to preselect.
     */
    sealed interface SheetEvent {

        data class ShowSortSheet(val currentSortType: SydaTraDailyFolderCustomerSortType) : SheetEvent
    }

    /**
     * Orders action sources by the visit date of their visiting, with the earliest first.
     */
    private class VisitTimeComparator : Comparator<VisitingItemUiModel.ActionSource> {
        override fun compare(
            o1: VisitingItemUiModel.ActionSource,
            o2: VisitingItemUiModel.ActionSource,
        ): Int {
            val time1 = o1.visiting?.visitDate
            val time2 = o2.visiting?.visitDate
            // compareValues ranks null before any value, so a source whose visiting has no visit
            // date sorts ahead of dated ones. For example, with dates null, 10:00 and 09:00 the
            // order becomes null, 09:00, 10:00, and take(8) in visitingPois keeps those nulls
            // first.
            return compareValues(time1, time2)
        }
    }

    companion object
}
