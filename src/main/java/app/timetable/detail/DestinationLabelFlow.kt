/*
 * Adapts a flow of normal timetable filters into destination label rows; each collection wraps the
 * downstream collector in a DestinationLabelCollector that shares the view model.
 */
package app.timetable.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import search.ui.SearchContentTextIconUiModel
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter

internal class DestinationLabelFlow(private val upstream: Flow<TimetableFilter.Normal>, private val viewModel: TimetableDetailViewModel) : Flow<SearchContentTextIconUiModel> {
    override suspend fun collect(collector: FlowCollector<SearchContentTextIconUiModel>) {
        upstream.collect(DestinationLabelCollector(collector, viewModel))
    }
}
