/*
 * Turns each upstream NodePoint into a TimetableSearchConditionUiModel by collecting the upstream
 * through a fresh FilterStateCollector per collection.
 */
package app.timetable.detail

import app.route.NodePoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterStateFlow(
    private val upstream: Flow<NodePoint>,
) : Flow<TimetableSearchConditionUiModel> {

    override suspend fun collect(downstream: FlowCollector<TimetableSearchConditionUiModel>) {
        upstream.collect(FilterStateCollector(downstream = downstream))
    }
}
