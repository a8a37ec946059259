/*
 * Converts each timetable detail into a map from day type to result model, with one model per
 * table, using the input's specified time.
 */
package app.timetable.detail

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDetail
import kotlinx.coroutines.flow.FlowCollector

internal class TimetableByDayCollector<T>(private val downstream: FlowCollector<Map<TimetableDayType, TimetableResultUiModel>>, private val viewModel: TimetableDetailViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val detail = value as TimetableDetail
        val tableInfos = detail.tables
        // associateBy keeps the last table when two tables share a day type, so two weekday tables
        // give one weekday entry.
        val lm = tableInfos.associateBy({ it.dayType }, { TimetableResultUiModel.Companion.create(it, detail, viewModel.input.specifiedTime, it.dayType) })
        downstream.emit(lm)
    }
}
