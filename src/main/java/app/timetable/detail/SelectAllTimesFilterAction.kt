/*
 * Publishes a copy of the normal filter with every destination set to true, keeping the
 * first-departure flags and train types, after resetting the tab map.
 */
package app.timetable.detail

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter

class SelectAllTimesFilterAction(
    private val filter: TimetableFilter.Normal,
    private val viewModel: TimetableDetailViewModel,
) : () -> Unit {

    override fun invoke() {
        val newFilter = TimetableFilter.Normal(
            filter.enableOnlyFirstDeparture, filter.onlyFirstDeparture, filter.trainTypes,
            filter.destinations.mapValues { true },
        )
        viewModel.resetTabMap()

        viewModel.filterFlow.value = newFilter
    }
}
