/*
 * For each emitted join filter, builds a destinations label model. Its text lists the selected
 * destination names, and its tap action selects every destination of that same join.
 */
package app.timetable.multilink

import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter
import kotlinx.coroutines.flow.FlowCollector
import search.ui.SearchContentTextIconUiModel
import app.text.UiText

class DestinationLabelCollector(
    private val downstream: FlowCollector<SearchContentTextIconUiModel>,
    private val viewModel: MultiLinkTimetableDetailViewModel
) : FlowCollector<TimetableFilter.Join> {
    override suspend fun emit(value: TimetableFilter.Join) {
        val join = value
        // Only the destinations that are currently selected are listed
        val filterValue = join.destinations
            .filterValues { it }
            .keys
            .joinToString("、")
        // Example: destinations {A=true, B=false, C=true} give "A、C". If none are selected, no
        // names are listed.
        val text = UiText.format(R.string.transportation_timetable_filter_label_destinations,
            filterValue)
        val model = SearchContentTextIconUiModel(
            text,
            null,
            SelectAllDestinationsAction(join, viewModel),
            6,
        )
        downstream.emit(model)
    }
}
