/*
 * Maps a flow of join filters to first-departure chip models. It collects the upstream flow and
 * sends each value through FirstDepartureCollector.
 */
package app.timetable.multilink

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import search.ui.SearchContentTextIconUiModel

class FirstDepartureFlow(
    private val upstream: Flow<TimetableFilter.Join>,
    private val viewModel: MultiLinkTimetableDetailViewModel,
) :
    Flow<SearchContentTextIconUiModel> {
    override suspend fun collect(collector: FlowCollector<SearchContentTextIconUiModel>) {
        // Each call to collect starts a new upstream collection with a new wrapper around the
        // caller's collector.
        upstream.collect(FirstDepartureCollector(collector, viewModel))
    }
}
