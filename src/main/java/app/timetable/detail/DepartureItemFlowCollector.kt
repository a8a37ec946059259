/*
 * Maps each Normal filter to one first-departure label item whose tap action clears that filter on
 * the view model.
 */
package app.timetable.detail

import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter.Normal
import app.text.UiText
import kotlinx.coroutines.flow.FlowCollector
import search.ui.SearchContentTextIconUiModel

internal class DepartureItemFlowCollector(
    private val collector: FlowCollector<SearchContentTextIconUiModel>,
    private val viewModel: TimetableDetailViewModel,
) : FlowCollector<Normal> {

    /**
     * The label text never depends on the filter; only the click lambda captures value, so a tap
     * clears the filter that produced this item.
     */
    override suspend fun emit(value: Normal) {
        collector.emit(
            SearchContentTextIconUiModel(
                UiText.Resource(R.string.transportation_timetable_filter_label_first_departure),
                null, { viewModel.clearFilter(value) }, 6,
            ),
        )
    }
}
