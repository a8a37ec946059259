/*
 * Publishes a copy of the normal filter with every train type set to true, keeping the other
 * fields, after resetting the view model's tab map.
 */
package app.timetable.detail

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter

class SelectAllDirectionsFilterAction(
    private val filter: TimetableFilter.Normal,
    private val viewModel: TimetableDetailViewModel,
) : () -> Unit {

    override fun invoke() {
        val newFilter = TimetableFilter.Normal(
            filter.enableOnlyFirstDeparture, filter.onlyFirstDeparture,
            filter.trainTypes.mapValues { true }, filter.destinations,
        )
        viewModel.resetTabMap()

        viewModel.filterFlow.value = newFilter
    }
}
