/*
 * Publishes a copy of the normal filter with only-first-departure set to false, keeping the other
 * fields, after resetting the view model's tab map.
 */
package app.timetable.detail

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter

class ClearFilterAction(
    private val viewModel: TimetableDetailViewModel,
    private val filter: TimetableFilter.Normal,
) : () -> Unit {

    override fun invoke() {
        val newFilter = TimetableFilter.Normal(
            filter.enableOnlyFirstDeparture, false, filter.trainTypes, filter.destinations,
        )
        viewModel.resetTabMap()

        viewModel.filterFlow.value = newFilter
    }
}
