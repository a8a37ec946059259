/*
 * Wraps a detail flow so that each collection passes through a new FilteredDetailCollector.
 * Details reach the collector only while no search time is specified.
 */
package app.timetable.multilink

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredDetailFlow(
    private val upstream: Flow<MultiLinkTimetableDetail>,
    private val viewModel: MultiLinkTimetableDetailViewModel
) : Flow<MultiLinkTimetableDetail> {
    override suspend fun collect(collector: FlowCollector<MultiLinkTimetableDetail>) {
        upstream.collect(FilteredDetailCollector(collector, viewModel))
    }
}
