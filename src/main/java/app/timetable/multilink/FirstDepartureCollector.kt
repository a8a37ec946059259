/*
 * Turns each first-departure join filter into a search chip model. Tapping the chip runs a
 * ResetJoinFilterAction on the detail view model for that filter.
 */
package app.timetable.multilink

import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter
import app.text.UiText
import kotlinx.coroutines.flow.FlowCollector
import search.ui.SearchContentTextIconUiModel

class FirstDepartureCollector(
    private val collector: FlowCollector<SearchContentTextIconUiModel>,
    private val viewModel: MultiLinkTimetableDetailViewModel,
) : FlowCollector<TimetableFilter.Join> {
    /**
     * The label comes from a fixed string resource. The filter value only reaches the action, so
     * every emission carries the same text.
     */
    override suspend fun emit(value: TimetableFilter.Join) {
        collector.emit(
            SearchContentTextIconUiModel(
                UiText.Resource(R.string.transportation_timetable_filter_label_first_departure),
                null,
                ResetJoinFilterAction(viewModel, value),
                6,
            )
        )
    }
}
