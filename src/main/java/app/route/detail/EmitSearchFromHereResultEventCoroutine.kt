package app.route.detail

internal class EmitSearchFromHereResultEventCoroutine(
    private val viewModel: RouteDetailSearchFromHereResultViewModel,
    private val event: RouteDetailSearchFromHereResultViewModel.RouteDetailEvent,
) {
    suspend fun execute() {
        // The caller resumes only once routeEvents has accepted the event.
        viewModel.routeEvents.emit(event)
    }
}
