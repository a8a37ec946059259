package app.timetable.multilink

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter

class ClearFilterAction(
    private val viewModel: MultiLinkTimetableDetailViewModel,
    private val join: TimetableFilter.Join
) : Function0<Unit> {
    override fun invoke() {
        // A null useLinks counts as unchanged in the filter model, which then lists every link's
        // name.
        val updatedJoin = join.copy(useLinks = null)
        viewModel.resetFilterSelections()
        viewModel.filterJoinState.setValue(updatedJoin)
    }
}
