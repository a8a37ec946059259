/*
 * Maps upstream search conditions to time labels by collecting through a new TimeLabelCollector
 * that shares this flow's view model for the reset callback.
 */
package app.timetable.detail

import app.route.NodePoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import search.ui.SearchContentTextIconUiModel

class TimeLabelFlow(
    private val upstream: Flow<NodePoint>,
    private val viewModel: TimetableDetailViewModel,
) : Flow<SearchContentTextIconUiModel> {

    override suspend fun collect(collector: FlowCollector<SearchContentTextIconUiModel>) {
        upstream.collect(TimeLabelCollector(downstream = collector, viewModel = viewModel))
    }
}
