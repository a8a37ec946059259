package app.timetable.multilink

import text.search.f
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableDetail
import kotlinx.coroutines.flow.FlowCollector

class FilteredDetailCollector(
    private val downstream: FlowCollector<MultiLinkTimetableDetail>,
    private val viewModel: MultiLinkTimetableDetailViewModel
) : FlowCollector<MultiLinkTimetableDetail> {
    override suspend fun emit(value: MultiLinkTimetableDetail) {
        // Passes details on only while no search time is specified
        if (!(f.i0(viewModel.searchTimeLiveData) as SearchConditionUiModel).isSpecifiedSearch) {
            downstream.emit(value)
        }
    }
}
