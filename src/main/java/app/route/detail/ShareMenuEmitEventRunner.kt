/*
 * Forwards the share menu action fixed at construction to the view model's actionFlow.
 */
package app.route.detail

internal class ShareMenuEmitEventRunner(
    private val viewModel: ShareMenuViewModel,
    private val event: ShareMenuViewModel.ShareMenuAction,
) {
    suspend fun run() {
        viewModel.actionFlow.emit(event)
    }
}
