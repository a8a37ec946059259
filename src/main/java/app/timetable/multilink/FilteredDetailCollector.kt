/*
 * Gates a detail flow on the view model's search time state. That state is read at each emission,
 * so a change applies to the next value. A null state counts as having no specified time, and
 * dropped details are not replayed.
 */
package app.timetable.multilink

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableDetail
import kotlinx.coroutines.flow.FlowCollector

class FilteredDetailCollector(
    private val downstream: FlowCollector<MultiLinkTimetableDetail>,
    private val viewModel: MultiLinkTimetableDetailViewModel
) : FlowCollector<MultiLinkTimetableDetail> {
    override suspend fun emit(value: MultiLinkTimetableDetail) {
        // Passes details on only while no search time is specified
        if (viewModel.searchTimeState.value?.specifiedTime == null) {
            downstream.emit(value)
        }
    }
}
