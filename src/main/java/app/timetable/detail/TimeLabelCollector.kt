/*
 * Builds the search-time label for each search condition: the specified time formatted with the
 * slash date pattern, and a new ResetPageAction as the label's callback.
 */
package app.timetable.detail

import app.dateformat.DateFormatPattern
import app.map.layer.CommonUtils
import app.route.NodePoint
import app.text.UiText
import kotlinx.coroutines.flow.FlowCollector
import search.ui.SearchContentTextIconUiModel

class TimeLabelCollector(
    private val downstream: FlowCollector<SearchContentTextIconUiModel>,
    private val viewModel: TimetableDetailViewModel,
) : FlowCollector<NodePoint> {

    override suspend fun emit(searchCondition: NodePoint) {
        val dateText = searchCondition.specifiedTime?.let {
            CommonUtils.formatZonedDateTime(it, DateFormatPattern.yyyyMMdd_slash_E_HHmm_colon)
        }

        // A missing specified time yields an empty label rather than null.
        downstream.emit(
            SearchContentTextIconUiModel(
                UiText.raw(dateText ?: ""),
                null, ResetPageAction(viewModel = viewModel), 6,
            )
        )
    }
}
