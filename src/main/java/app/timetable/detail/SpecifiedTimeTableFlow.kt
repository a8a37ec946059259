/*
 * Maps a timetable-detail flow to result models for the view model's current specified time,
 * creating a SpecifiedTimeTableCollector for each collection.
 */
package app.timetable.detail

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpecifiedTimeTableFlow(private val upstream: Flow<TimetableDetail>, private val viewModel: TimetableDetailViewModel) : Flow<TimetableResultUiModel> {
    override suspend fun collect(collector: FlowCollector<TimetableResultUiModel>) {
        upstream.collect(SpecifiedTimeTableCollector(collector, viewModel))
    }
}
