/*
 * Maps search conditions to focus-date chip models by passing each upstream value through
 * FocusDateLabelCollector.
 */
package app.timetable.multilink

import app.route.MultiLinkTimetableSearchCondition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import search.ui.SearchContentTextIconUiModel

class FocusDateLabelFlow(
    private val upstream: Flow<MultiLinkTimetableSearchCondition>,
    private val viewModel: MultiLinkTimetableDetailViewModel,
) :
    Flow<SearchContentTextIconUiModel> {
    override suspend fun collect(collector: FlowCollector<SearchContentTextIconUiModel>) {
        // Each collect call subscribes to the upstream again, and it suspends until the upstream
        // completes.
        upstream.collect(FocusDateLabelCollector(collector, viewModel))
    }
}
