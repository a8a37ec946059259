/*
 * Maps a join filter flow to destination label models. Each collection wraps its downstream
 * collector in a new DestinationLabelCollector bound to the view model.
 */
package app.timetable.multilink

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import search.ui.SearchContentTextIconUiModel

class DestinationLabelFlow(
    private val upstream: Flow<TimetableFilter.Join>,
    private val viewModel: MultiLinkTimetableDetailViewModel
) : Flow<SearchContentTextIconUiModel> {
    override suspend fun collect(collector: FlowCollector<SearchContentTextIconUiModel>) {
        upstream.collect(DestinationLabelCollector(collector, viewModel))
    }
}
