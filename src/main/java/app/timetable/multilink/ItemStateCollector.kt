/*
 * Builds one result UI model for each timetable detail from its first raw table. The view model's
 * current shared state and search time go into the same model.
 */
package app.timetable.multilink

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableDetail
import kotlinx.coroutines.flow.FlowCollector

class ItemStateCollector(
    private val collector: FlowCollector<MultiLinkTimetableResultUiModel>,
    private val viewModel: MultiLinkTimetableDetailViewModel,
) : FlowCollector<MultiLinkTimetableDetail> {
    override suspend fun emit(value: MultiLinkTimetableDetail) {
        // rawTables.first() throws NoSuchElementException when the detail has no tables. The view
        // model state is read only at emit time, so later changes show up only with the next
        // detail.
        collector.emit(
            MultiLinkTimetableResultUiModel.Companion().create(
                value.rawTables.first(),
                value,
                viewModel.sharedState.value,
                viewModel.searchTimeState.value?.specifiedTime,
                null,
                null,
            )
        )
    }
}
