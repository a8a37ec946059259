/*
 * Wraps an upstream detail flow so each collection routes it through a new DetailFilterCollector,
 * dropping details while the view model reports a specified search.
 */
package app.timetable.detail

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DetailFilterFlow(
    private val upstream: Flow<TimetableDetail>,
    private val viewModel: TimetableDetailViewModel,
) : Flow<TimetableDetail> {

    override suspend fun collect(collector: FlowCollector<TimetableDetail>) {
        upstream.collect(DetailFilterCollector(downstream = collector, viewModel = viewModel))
    }
}
