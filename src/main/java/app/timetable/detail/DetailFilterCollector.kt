/*
 * Forwards each timetable detail downstream only when the bookmark status is not a specified
 * search; the status is read per detail and must be non-null.
 */
package app.timetable.detail

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDetail
import kotlinx.coroutines.flow.FlowCollector

class DetailFilterCollector(
    private val downstream: FlowCollector<TimetableDetail>,
    private val viewModel: TimetableDetailViewModel,
) : FlowCollector<TimetableDetail> {

    override suspend fun emit(detail: TimetableDetail) {
        if (viewModel.bookmarkStatusLiveData2.value!!.isSpecifiedSearch) {
            return
        }

        downstream.emit(detail)
    }
}
