package app.timetable.search

class LoadOpenOriginalRouteCoroutine(
    private val viewModel: TimetableDirectionListViewModel
) {

    suspend fun invoke() {
        // Replaces loading with the stored card-open flag on every run.
        viewModel.loading.value = viewModel.navigator.dataSource.awaitReady() as Boolean
    }
}
