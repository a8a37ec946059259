package app.timetable.detail

import app.history.repository.CacheDataSourceHolder
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType

class SaveSortTypeCoroutine(
    private val viewModel: TimetableDetailViewModel,
    private val sortType: TimetableSortType,
) {
    /**
     * The cast throws ClassCastException unless dataSource is a CacheDataSourceHolder.
     */
    suspend operator fun invoke() {
        (viewModel.timetableRepository.dataSource as CacheDataSourceHolder).cache.saveSortType(sortType)
    }
}
