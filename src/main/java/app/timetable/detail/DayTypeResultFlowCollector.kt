/*
 * Collector that forwards, for each incoming map, only the entry for its day type to the
 * downstream collector.
 */
package app.timetable.detail

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType
import kotlinx.coroutines.flow.FlowCollector

internal class DayTypeResultFlowCollector(
    private val collector: FlowCollector<TimetableResultUiModel?>,
    private val dayType: TimetableDayType,
) : FlowCollector<Map<TimetableDayType, TimetableResultUiModel>> {

    /**
     * A map without that key emits null rather than being skipped.
     */
    override suspend fun emit(value: Map<TimetableDayType, TimetableResultUiModel>) {
        collector.emit(value[dayType])
    }
}
