/*
 * Adapts a nullable Int flow into button states: each collection sends the upstream values through
 * a new BookmarkIconCollector.
 */
package app.timetable.multilink

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import status.model.ButtonStateViewModel

class BookmarkIconFlow(
    private val upstream: Flow<Int?>,
    private val viewModel: MultiLinkTimetableDetailViewModel
) : Flow<ButtonStateViewModel> {
    override suspend fun collect(collector: FlowCollector<ButtonStateViewModel>) {
        upstream.collect(BookmarkIconCollector(collector, viewModel))
    }
}
