/*
 * Wraps a detail flow so that each collection passes through a new InverseFilteredDetailCollector.
 * Details pass only while a search time is specified.
 */
package app.timetable.multilink

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InverseFilteredDetailFlow(
    private val upstream: Flow<MultiLinkTimetableDetail>,
    private val viewModel: MultiLinkTimetableDetailViewModel
) : Flow<MultiLinkTimetableDetail> {
    override suspend fun collect(collector: FlowCollector<MultiLinkTimetableDetail>) {
        upstream.collect(InverseFilteredDetailCollector(collector, viewModel))
    }
}
