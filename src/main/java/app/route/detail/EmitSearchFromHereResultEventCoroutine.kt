package app.route.detail

internal class EmitSearchFromHereResultEventCoroutine(
    private val viewModel: RouteDetailSearchFromHereResultViewModel,
    private val event: RouteDetailEvent,
) {
    suspend fun execute() {
        // The caller resumes only once eventChannel has accepted the event.
        viewModel.eventChannel.emit(event)
    }
}
