/*
 * Maps timetable details to day-type keyed maps of result models. Each upstream value passes
 * through TimetableMapCollector, which reads the view model's state.
 */
package app.timetable.multilink

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableDetail
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimetableMapFlow(
    private val upstream: Flow<MultiLinkTimetableDetail>,
    private val viewModel: MultiLinkTimetableDetailViewModel,
) : Flow<Map<TimetableDayType, MultiLinkTimetableResultUiModel>> {
    override suspend fun collect(collector: FlowCollector<Map<TimetableDayType, MultiLinkTimetableResultUiModel>>) {
        // Each collect call starts a separate upstream collection.
        upstream.collect(TimetableMapCollector(collector, viewModel))
    }
}
