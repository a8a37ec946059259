/*
 * Fetches a multi-link timetable detail for a search condition from the detail repository,
 * switching to an injected dispatcher; it also holds the cache holder that SaveSortTypeCoroutine
 * uses to store the sort type.
 */
package timetable.widget

import app.history.repository.CacheDataSourceHolder
import app.result.CallResult
import app.route.MultiLinkTimetableSearchCondition
import app.transport.MultiLinkTimetableRepository
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableDetail
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class MultiLinkTimetableDetailUseCase(
    private val detailRepository: MultiLinkTimetableRepository,
    val sortRepository: CacheDataSourceHolder,
    private val scope: CoroutineDispatcher,
) {
    suspend fun fetchMultiLinkTimetableDetail(condition: MultiLinkTimetableSearchCondition): CallResult<MultiLinkTimetableDetail> {
        // The repository call runs on the injected dispatcher.
        return withContext(scope) {
            // Returns the repository's CallResult unchanged, with no mapping or error handling in
            // this method.
            detailRepository.getTimetableDetail(condition)
        }
    }
}
