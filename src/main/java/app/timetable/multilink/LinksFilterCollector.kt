/*
 * Turns a join filter into a chip that lists the selected links. Tapping the chip runs a
 * ClearFilterAction on the view model.
 */
package app.timetable.multilink

import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter
import app.text.UiText
import kotlinx.coroutines.flow.FlowCollector
import search.ui.SearchContentTextIconUiModel

class LinksFilterCollector(
    private val collector: FlowCollector<SearchContentTextIconUiModel>,
    private val viewModel: MultiLinkTimetableDetailViewModel,
) : FlowCollector<TimetableFilter.Join> {
    override suspend fun emit(value: TimetableFilter.Join) {
        // Link names are joined with "、", so links named A and B give the argument "A、B". A null
        // useLinks still emits a chip, formatted with an empty argument.
        collector.emit(
            SearchContentTextIconUiModel(
                UiText.format(R.string.transportation_timetable_filter_label_links,
                    value.useLinks?.joinToString(separator = "、") { it.name }
                        ?: ""),
                null,
                ClearFilterAction(viewModel, value),
                6,
            )
        )
    }
}
