/*
 * Forwards the event it was built with to the view model's eventFlow on each execute call.
 */
package app.route.detail

internal class EmitSaveImageSheetEventCoroutine(
    private val viewModel: RouteDetailSaveImageViewModel,
    private val event: RouteDetailSaveImageViewModel.Event,
) {
    suspend fun execute() {
        viewModel.eventFlow.emit(event)
    }
}
