package app.timetable.multilink

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableDetail
import app.util.currentValue
import kotlinx.coroutines.flow.FlowCollector

class ItemStateCollector(
    private val collector: FlowCollector<MultiLinkTimetableResultUiModel>,
    private val viewModel: MultiLinkTimetableDetailViewModel,
) : FlowCollector<MultiLinkTimetableDetail> {
    override suspend fun emit(value: MultiLinkTimetableDetail) {
        // first() throws NoSuchElementException when rawTables is empty. Only the search time
        // comes from the view model; day type and focus time stay null.
        collector.emit(
            MultiLinkTimetableResultUiModel.create(
                timetable = value.rawTables.first(),
                timetableDetail = value,
                sharedState = viewModel.sharedState.currentValue(),
                searchTime = viewModel.searchTimeState.currentValue().specifiedTime,
                dayType = null,
                focusTime = null,
            )
        )
    }
}
