/*
 * Binds one sort type to the use case; each invoke stores that same type through the use case's
 * cache data source.
 */
package timetable.widget

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType

class SaveSortTypeCoroutine(
    private val useCase: MultiLinkTimetableDetailUseCase,
    private val sortType: TimetableSortType
) {
    suspend operator fun invoke() {
        return useCase.sortRepository.dataSource.setSortType(sortType)
    }
}
