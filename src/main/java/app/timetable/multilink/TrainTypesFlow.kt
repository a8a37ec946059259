/*
 * Maps join filters to train-type chip models by passing each value through TrainTypesCollector.
 */
package app.timetable.multilink

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import search.ui.SearchContentTextIconUiModel

class TrainTypesFlow(
    private val upstream: Flow<TimetableFilter.Join>,
    private val viewModel: MultiLinkTimetableDetailViewModel,
) : Flow<SearchContentTextIconUiModel> {
    override suspend fun collect(collector: FlowCollector<SearchContentTextIconUiModel>) {
        // Each collection subscribes to the upstream anew with a fresh collector.
        upstream.collect(TrainTypesCollector(collector, viewModel))
    }
}
