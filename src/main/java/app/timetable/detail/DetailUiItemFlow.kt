package app.timetable.detail

import app.route.NodePoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import search.ui.SearchContentTextIconUiModel

/**
 * Cold flow: every collect re-collects the upstream and passes each item through
 * TorveRaLabelCollector.
 */
class DetailUiItemFlow(
    private val upstream: Flow<NodePoint>,
    private val viewModel: TimetableDetailViewModel,
) : Flow<SearchContentTextIconUiModel> {

    override suspend fun collect(collector: FlowCollector<SearchContentTextIconUiModel>) {
        upstream.collect(TorveRaLabelCollector(collector, viewModel))
    }
}
