/*
 * Maps search conditions to sort-label models through SortLabelCollector, with no view model
 * involved.
 */
package app.timetable.multilink

import app.route.MultiLinkTimetableSearchCondition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SortLabelFlow(private val upstream: Flow<MultiLinkTimetableSearchCondition>) :
    Flow<SearchConditionUiModel> {
    override suspend fun collect(collector: FlowCollector<SearchConditionUiModel>) {
        // Every collect call collects the upstream again.
        upstream.collect(SortLabelCollector(collector))
    }
}
