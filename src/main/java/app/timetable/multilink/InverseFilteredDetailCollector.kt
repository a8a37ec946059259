/*
 * Mirror of FilteredDetailCollector. The search time state is read at each emission, so for any
 * one state value exactly one of the two collectors forwards a detail. A null state drops it here.
 */
package app.timetable.multilink

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableDetail
import kotlinx.coroutines.flow.FlowCollector

class InverseFilteredDetailCollector(
    private val downstream: FlowCollector<MultiLinkTimetableDetail>,
    private val viewModel: MultiLinkTimetableDetailViewModel
) : FlowCollector<MultiLinkTimetableDetail> {
    override suspend fun emit(value: MultiLinkTimetableDetail) {
        // Passes details on only while a search time is specified
        if (viewModel.searchTimeState.value?.specifiedTime != null) {
            downstream.emit(value)
        }
    }
}
