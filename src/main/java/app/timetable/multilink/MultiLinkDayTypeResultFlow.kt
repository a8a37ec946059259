package app.timetable.multilink

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow of one day type's multi-link result; emits once per upstream map, a missing key as null.
 */
class MultiLinkDayTypeResultFlow(
    private val upstream: Flow<Map<TimetableDayType, MultiLinkTimetableResultUiModel>>,
    private val dayType: TimetableDayType,
) : Flow<MultiLinkTimetableResultUiModel?> {

    override suspend fun collect(collector: FlowCollector<MultiLinkTimetableResultUiModel?>) {
        upstream.collect { value -> collector.emit(value[dayType]) }
    }
}
