/*
 * Derives the filter toolbar state from one normal filter and an optional node; any one applied
 * filter, or a non-null node, switches to the filtered icon and flag.
 */
package app.timetable.detail

import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.node.BaseNode
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter

class FilterUiModelMapper(
    private val filter: TimetableFilter.Normal,
    private val node: BaseNode?,
) {

    fun map(): TimetableFilterUiModel {
        // Counts only when the option is both enabled and set.
        val isOnlyFirstDepartureApplied = filter.enableOnlyFirstDeparture && filter.onlyFirstDeparture
        // Any train type mapped to false counts, so {A=true, B=false} applies while an empty map
        // does not.
        val isTrainTypeFilterApplied = filter.trainTypes.containsValue(false)
        val isDestinationFilterApplied = filter.destinations.containsValue(false)
        val isFiltered = isOnlyFirstDepartureApplied || isTrainTypeFilterApplied || isDestinationFilterApplied || node != null

        return TimetableFilterUiModel(
            if (isFiltered) R.drawable.ic_toolbar_filtered else R.drawable.ic_toolbar_filter,
            isFiltered,
            isOnlyFirstDepartureApplied,
            isTrainTypeFilterApplied,
            isDestinationFilterApplied,
        )
    }
}
