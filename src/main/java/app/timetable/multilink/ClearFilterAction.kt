/*
 * Clears the link selection: resets the view model's filter selections, then publishes a copy of
 * the join with useLinks set to null.
 */
package app.timetable.multilink

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter

class ClearFilterAction(
    private val viewModel: MultiLinkTimetableDetailViewModel,
    private val join: TimetableFilter.Join
) : Function0<Unit> {
    override fun invoke() {
        // Null useLinks makes FilterUiModelFunction name every link and report no link change.
        val updatedJoin = TimetableFilter.Join(join.enableOnlyFirstDeparture, join.onlyFirstDeparture, join.trainTypes, join.destinations, null)
        viewModel.resetFilterSelections()
        viewModel.filterJoinState.value = updatedJoin
    }
}
