/*
 * Turns a join filter into a chip that lists the enabled train types. Tapping the chip runs a
 * SelectAllFilterAction with the filter and the view model.
 */
package app.timetable.multilink

import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter
import app.text.UiText
import kotlinx.coroutines.flow.FlowCollector
import search.ui.SearchContentTextIconUiModel

class TrainTypesCollector(
    private val collector: FlowCollector<SearchContentTextIconUiModel>,
    private val viewModel: MultiLinkTimetableDetailViewModel,
) : FlowCollector<TimetableFilter.Join> {
    override suspend fun emit(value: TimetableFilter.Join) {
        // Only keys mapped to true are kept, in map order, and joined with "、" through toString.
        // For example, A=true, B=false, C=true gives "A、C". If none are true, the argument is
        // empty but the chip is still emitted.
        collector.emit(
            SearchContentTextIconUiModel(
                UiText.format(R.string.transportation_timetable_filter_label_train_types,
                    value.trainTypes
                        .filterValues { e -> e }
                        .keys
                        .joinToString(separator = "、")),
                null,
                SelectAllFilterAction(value, viewModel),
                6,
            )
        )
    }
}
