/*
 * Turns each Normal filter from the upstream into a train-type label item; each collect
 * re-collects the upstream through TrainTypeItemFlowCollector, passing the view model for taps.
 */
package app.timetable.detail

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter.Normal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import search.ui.SearchContentTextIconUiModel

class TrainTypeItemFlow(
    private val upstream: Flow<Normal>,
    private val viewModel: TimetableDetailViewModel,
) : Flow<SearchContentTextIconUiModel> {

    override suspend fun collect(collector: FlowCollector<SearchContentTextIconUiModel>) {
        upstream.collect(TrainTypeItemFlowCollector(collector, viewModel))
    }
}
