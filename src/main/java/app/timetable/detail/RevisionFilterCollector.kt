/*
 * Forwards each timetable detail downstream only while the bookmark status marks a specified
 * search, the mirror of DetailFilterCollector; a null status value throws.
 */
package app.timetable.detail

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDetail
import kotlinx.coroutines.flow.FlowCollector

class RevisionFilterCollector(
    private val downstream: FlowCollector<TimetableDetail>,
    private val viewModel: TimetableDetailViewModel,
) : FlowCollector<TimetableDetail> {

    override suspend fun emit(detail: TimetableDetail) {
        if (!viewModel.bookmarkStatusLiveData2.value!!.isSpecifiedSearch) {
            return
        }

        downstream.emit(detail)
    }
}
