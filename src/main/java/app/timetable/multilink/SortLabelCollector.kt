/*
 * Reduces each search condition to a SearchConditionUiModel. The model holds two things: whether a
 * time was specified, and the string resource for the current sort order.
 */
package app.timetable.multilink

import app.route.MultiLinkTimetableSearchCondition
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType
import kotlinx.coroutines.flow.FlowCollector

class SortLabelCollector(private val collector: FlowCollector<SearchConditionUiModel>) :
    FlowCollector<MultiLinkTimetableSearchCondition> {
    override suspend fun emit(value: MultiLinkTimetableSearchCondition) {
        // The flag only checks that specifiedTime is present. Its value is ignored.
        val hasSpecifiedDateTime = value.specifiedTime != null
        // The when is an exhaustive expression with no else branch, so adding a TimetableSortType
        // constant stops this from compiling until it gets a label.
        val sortTypeTextRes = when (value.sortType) {
            TimetableSortType.DEPARTURE_TIME -> R.string.transportation_timetable_sort_type_button_departure_time
            TimetableSortType.ARRIVAL_TIME -> R.string.transportation_timetable_sort_type_button_arrival_time
        }
        collector.emit(SearchConditionUiModel(hasSpecifiedDateTime, sortTypeTextRes))
    }
}
