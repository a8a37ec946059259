/*
 * Sets the original-route data source's ready state to the floating card flow's current value.
 */
package app.timetable.detail

class ToggleRouteCardVisibility(private val viewModel: TimetableDetailViewModel) {
    suspend operator fun invoke() {
        viewModel.originalRouteDisplay.dataSource.setReady(viewModel.floatingCardFlow.value)
    }
}
