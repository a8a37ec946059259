/*
 * Turns each search condition into a chip that shows the specified date and time. Tapping the chip
 * runs a ReloadAction on the detail view model.
 */
package app.timetable.multilink

import app.dateformat.DateFormatPattern
import app.route.MultiLinkTimetableSearchCondition
import app.text.UiText
import app.map.layer.CommonUtils
import kotlinx.coroutines.flow.FlowCollector
import search.ui.SearchContentTextIconUiModel

class FocusDateLabelCollector(
    private val collector: FlowCollector<SearchContentTextIconUiModel>,
    private val viewModel: MultiLinkTimetableDetailViewModel,
) : FlowCollector<MultiLinkTimetableSearchCondition> {
    override suspend fun emit(value: MultiLinkTimetableSearchCondition) {
        // The time is formatted with the yyyyMMdd_slash_E_HHmm_colon pattern. A null specifiedTime
        // still emits a chip, but with an empty raw label.
        collector.emit(
            SearchContentTextIconUiModel(
                UiText.raw(value.specifiedTime?.let { CommonUtils.formatZonedDateTime(it, DateFormatPattern.yyyyMMdd_slash_E_HHmm_colon) } ?: ""),
                null,
                ReloadAction(viewModel),
                6,
            )
        )
    }
}
