/*
 * Builds one result UI model for each day type from all raw tables of a detail, then emits them
 * together as a single map.
 */
package app.timetable.multilink

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableDetail
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType
import kotlinx.coroutines.flow.FlowCollector

class TimetableMapCollector(
    private val collector: FlowCollector<Map<TimetableDayType, MultiLinkTimetableResultUiModel>>,
    private val viewModel: MultiLinkTimetableDetailViewModel,
) : FlowCollector<MultiLinkTimetableDetail> {
    override suspend fun emit(value: MultiLinkTimetableDetail) {
        // A new map is built for each emission, so earlier emitted maps are never changed.
        val map = mutableMapOf<TimetableDayType, MultiLinkTimetableResultUiModel>()
        // Tables are keyed by dayType, and a later table with the same day type overwrites an
        // earlier one. Unlike ItemStateCollector, the search time is null here, and the day type
        // and detailInput.focusTime are passed instead.
        value.rawTables.forEach {
            map[it.dayType] = MultiLinkTimetableResultUiModel.Companion().create(
                it,
                value,
                viewModel.sharedState.value,
                null,
                it.dayType,
                viewModel.detailInput.focusTime,
            )
        }
        // A detail with no raw tables still emits an empty map.
        collector.emit(map)
    }
}
