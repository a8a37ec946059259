/*
 * Selects every train type. It resets the filter selections, then publishes a join copy whose
 * train types are all marked true; the other fields are kept.
 */
package app.timetable.multilink

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter

class SelectAllFilterAction(
    private val join: TimetableFilter.Join,
    private val viewModel: MultiLinkTimetableDetailViewModel
) : Function0<Unit> {
    override fun invoke() {
        val trainTypes = join.trainTypes
        // Keeps every key but sets each value to true, so FilterUiModelFunction's train type flag
        // becomes false. An empty map stays empty.
        val newTrainTypes = trainTypes.mapValues { true }
        val updatedJoin = TimetableFilter.Join(join.enableOnlyFirstDeparture, join.onlyFirstDeparture, newTrainTypes, join.destinations, join.useLinks)
        viewModel.resetFilterSelections()
        viewModel.filterJoinState.value = updatedJoin
    }
}
