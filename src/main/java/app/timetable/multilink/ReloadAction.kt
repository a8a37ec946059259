/*
 * Clears the view model's search time by setting it to null.
 */
package app.timetable.multilink

class ReloadAction(
    private val viewModel: MultiLinkTimetableDetailViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.setSearchTime(null)
    }
}
