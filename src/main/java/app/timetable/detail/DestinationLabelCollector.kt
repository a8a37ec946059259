/*
 * Builds the destinations label for a normal timetable filter. It keeps only the destinations
 * flagged true, joins their names, and emits a text row whose action is a
 * SelectAllTimesFilterAction for that filter.
 */
package app.timetable.detail

import app.text.UiText
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter
import kotlinx.coroutines.flow.FlowCollector
import search.ui.SearchContentTextIconUiModel

internal class DestinationLabelCollector<T>(private val downstream: FlowCollector<SearchContentTextIconUiModel>, private val viewModel: TimetableDetailViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val normal = value as TimetableFilter.Normal
        // LinkedHashMap keeps the filter's iteration order, so the label lists destinations in
        // that order.
        var ll = LinkedHashMap<String, Boolean>()
        for (entry in normal.destinations.entries) {
            if (entry.value) {
                ll.put(entry.key, entry.value)
            }
        }
        // Names are joined with an ideographic comma, e.g. {A=true, B=false, C=true} gives "A、C".
        val destinations = ll.keys.joinToString("、")
        val text = UiText.format(R.string.transportation_timetable_filter_label_destinations, destinations)
        downstream.emit(SearchContentTextIconUiModel(text, null, SelectAllTimesFilterAction(normal, viewModel), 4))
    }
}
