/*
 * Maps each Normal filter to a label item listing its selected train types, whose tap passes that
 * filter to selectAllDirectionsFilter.
 */
package app.timetable.detail

import app.text.UiText
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter.Normal
import kotlinx.coroutines.flow.FlowCollector
import search.ui.SearchContentTextIconUiModel

internal class TrainTypeItemFlowCollector(
    private val collector: FlowCollector<SearchContentTextIconUiModel>,
    private val viewModel: TimetableDetailViewModel,
) : FlowCollector<Normal> {

    override suspend fun emit(value: Normal) {
        collector.emit(
            SearchContentTextIconUiModel(
                value.trainTypes.filterValues { it }
                    .keys
                    .joinToString(separator = "\u3001")
                    .run { UiText.format(R.string.transportation_timetable_filter_label_train_types, this) },
                null, { viewModel.selectAllDirectionsFilter(value) }, 6,
            ),
        )
    }
}
