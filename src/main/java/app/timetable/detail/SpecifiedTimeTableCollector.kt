/*
 * Converts each timetable detail into one result model, built from its first table and the time
 * currently set in the view model's search condition.
 */
package app.timetable.detail

import app.route.NodePoint
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDetail
import kotlinx.coroutines.flow.FlowCollector

internal class SpecifiedTimeTableCollector<T>(private val downstream: FlowCollector<TimetableResultUiModel>, private val viewModel: TimetableDetailViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val detail = value as TimetableDetail
        // The detail must have at least one table, and the day type is passed as null.
        val of = TimetableResultUiModel.Companion.create(detail.tables.first(), detail, (viewModel.searchConditionFlow.value as NodePoint).specifiedTime, null)
        downstream.emit(of)
    }
}
