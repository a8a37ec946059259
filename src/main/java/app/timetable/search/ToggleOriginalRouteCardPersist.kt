/*
 * Passes the view model's current loading value to `setReady` on the navigator's data source.
 */
package app.timetable.search

internal class ToggleOriginalRouteCardPersist(
    private val viewModel: TimetableDirectionListViewModel,
) {
    suspend operator fun invoke() {
        viewModel.navigator.dataSource.setReady(viewModel.loading.value)
    }
}
