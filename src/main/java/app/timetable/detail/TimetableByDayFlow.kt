/*
 * Adapts a timetable-detail flow into maps of results by day type; every collection wraps the
 * downstream in a new TimetableByDayCollector bound to the view model.
 */
package app.timetable.detail

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TimetableByDayFlow(private val upstream: Flow<TimetableDetail>, private val viewModel: TimetableDetailViewModel) : Flow<Map<TimetableDayType, TimetableResultUiModel>> {
    override suspend fun collect(collector: FlowCollector<Map<TimetableDayType, TimetableResultUiModel>>) {
        upstream.collect(TimetableByDayCollector(collector, viewModel))
    }
}
