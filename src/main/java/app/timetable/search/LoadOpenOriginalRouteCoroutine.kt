package app.timetable.search

class LoadOpenOriginalRouteCoroutine(
    private val viewModel: TimetableDirectionListViewModel
) {

    suspend fun invoke() {
        // Replaces loading with the result of navigator.G() on every run.
        viewModel.loading.value = viewModel.navigator.G()
    }
}
