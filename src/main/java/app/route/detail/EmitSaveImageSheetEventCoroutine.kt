package app.route.detail

internal class EmitSaveImageSheetEventCoroutine(
    private val viewModel: RouteDetailSaveImageSheetViewModel,
    private val event: RouteDetailSaveImageSheetViewModel.Event,
) {
    suspend fun execute() {
        // The caller resumes only once eventFlow has accepted the event.
        viewModel.eventFlow.emit(event)
    }
}
