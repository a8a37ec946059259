/*
 * Wraps an Int? flow so that each collection maps its values to bookmark button states through
 * BookmarkStateCollector, which also gets the view model for click handling.
 */
package app.timetable.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import status.model.ButtonStateViewModel

internal class BookmarkStateFlow(private val upstream: Flow<Int?>, private val viewModel: TimetableDetailViewModel) : Flow<ButtonStateViewModel> {
    override suspend fun collect(collector: FlowCollector<ButtonStateViewModel>) {
        upstream.collect(BookmarkStateCollector(collector, viewModel))
    }
}
