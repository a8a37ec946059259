/*
 * Narrows a stream of per-day-type timetable result maps to the one result for a fixed day type.
 */
package app.timetable.detail

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DayTypeResultFlow(
    private val upstream: Flow<Map<TimetableDayType, TimetableResultUiModel>>,
    private val dayType: TimetableDayType,
) : Flow<TimetableResultUiModel?> {

    /**
     * Cold: each collect starts a fresh upstream collection through DayTypeResultFlowCollector.
     */
    override suspend fun collect(collector: FlowCollector<TimetableResultUiModel?>) {
        upstream.collect(DayTypeResultFlowCollector(collector, dayType))
    }
}
