/*
 * Builds the arrival-node label for each search condition by formatting the torveRa name into the
 * arrival-node string and attaching a ResultStateUpdater built from the view model.
 */
package app.timetable.detail

import app.route.NodePoint
import app.text.UiText
import com.sysazo.local.sysazo.R
import kotlinx.coroutines.flow.FlowCollector
import search.ui.SearchContentTextIconUiModel

class TorveRaLabelCollector(
    private val downstream: FlowCollector<SearchContentTextIconUiModel>,
    private val viewModel: TimetableDetailViewModel,
) : FlowCollector<NodePoint> {

    override suspend fun emit(searchCondition: NodePoint) {
        // Conditions that are not DepartureArrival, or that lack a torveRa, format an empty name.
        downstream.emit(
            SearchContentTextIconUiModel(
                UiText.format(R.string.transportation_timetable_filter_label_arrival_node,
                    (searchCondition as? NodePoint.DepartureArrival)?.torveRa?.name ?: "",),
                null, ResultStateUpdater(viewModel = viewModel), 6,
            )
        )
    }
}
