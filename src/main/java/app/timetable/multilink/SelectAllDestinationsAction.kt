/*
 * Selects every destination. It resets the filter selections, then publishes a join copy whose
 * destinations are all marked true; the other fields are kept.
 */
package app.timetable.multilink

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter

class SelectAllDestinationsAction(
    private val join: TimetableFilter.Join,
    private val viewModel: MultiLinkTimetableDetailViewModel
) : Function0<Unit> {
    override fun invoke() {
        val destinations = join.destinations
        // Keeps every key but sets each value to true; for example, {A=false, B=true} becomes
        // {A=true, B=true}. An empty map stays empty.
        val newDestinations = destinations.mapValues { true }
        val updatedJoin = TimetableFilter.Join(join.enableOnlyFirstDeparture, join.onlyFirstDeparture, join.trainTypes, newDestinations, join.useLinks)
        viewModel.resetFilterSelections()
        viewModel.filterJoinState.value = updatedJoin
    }
}
