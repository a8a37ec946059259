/*
 * Wraps an upstream detail flow so every collection passes through a new RevisionFilterCollector,
 * letting details through only during a specified search.
 */
package app.timetable.detail

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RevisionFilterFlow(
    private val upstream: Flow<TimetableDetail>,
    private val viewModel: TimetableDetailViewModel,
) : Flow<TimetableDetail> {

    override suspend fun collect(collector: FlowCollector<TimetableDetail>) {
        upstream.collect(RevisionFilterCollector(downstream = collector, viewModel = viewModel))
    }
}
