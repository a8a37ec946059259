/*
 * Persists the given timetable sort type by handing it to the sort repository's data source.
 */
package app.timetable.detail

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType

class SaveSortTypeCoroutine(
    private val viewModel: TimetableDetailViewModel,
    private val sortType: TimetableSortType,
) {
    suspend operator fun invoke() {
        viewModel.sortRepository.dataSource.setSortType(sortType)
    }
}
