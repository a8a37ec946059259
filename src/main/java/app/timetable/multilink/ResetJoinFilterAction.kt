/*
 * Turns the only-first-departure choice off: resets the filter selections, then publishes a join
 * copy with onlyFirstDeparture set to false. enableOnlyFirstDeparture is kept as it was.
 */
package app.timetable.multilink

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter

class ResetJoinFilterAction(
    private val viewModel: MultiLinkTimetableDetailViewModel,
    private val join: TimetableFilter.Join
) : Function0<Unit> {
    override fun invoke() {
        val updatedJoin = TimetableFilter.Join(join.enableOnlyFirstDeparture, false, join.trainTypes, join.destinations, join.useLinks)
        viewModel.resetFilterSelections()
        viewModel.filterJoinState.value = updatedJoin
    }
}
