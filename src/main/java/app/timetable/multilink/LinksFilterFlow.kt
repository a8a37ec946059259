/*
 * Maps join filters to link chip models by passing each value through LinksFilterCollector.
 */
package app.timetable.multilink

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import search.ui.SearchContentTextIconUiModel

class LinksFilterFlow(
    private val upstream: Flow<TimetableFilter.Join>,
    private val viewModel: MultiLinkTimetableDetailViewModel,
) : Flow<SearchContentTextIconUiModel> {
    override suspend fun collect(collector: FlowCollector<SearchContentTextIconUiModel>) {
        // Each collection subscribes to the upstream anew.
        upstream.collect(LinksFilterCollector(collector, viewModel))
    }
}
