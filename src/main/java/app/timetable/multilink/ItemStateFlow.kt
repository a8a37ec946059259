/*
 * Maps timetable details to single result UI models through ItemStateCollector, which reads the
 * view model's state.
 */
package app.timetable.multilink

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ItemStateFlow(
    private val upstream: Flow<MultiLinkTimetableDetail>,
    private val viewModel: MultiLinkTimetableDetailViewModel,
) : Flow<MultiLinkTimetableResultUiModel> {
    override suspend fun collect(collector: FlowCollector<MultiLinkTimetableResultUiModel>) {
        // Each collect call starts its own upstream collection and its own wrapper.
        upstream.collect(ItemStateCollector(collector, viewModel))
    }
}
