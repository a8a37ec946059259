/*
 * Emits one launch event into the view model's mutable event stream.
 */
package app.di

class EmitEvent(
    private val viewModel: AppLaunchViewModel,
    private val event: AppLaunchViewModel.AppLaunchEvent,
) {

    suspend operator fun invoke() {
        viewModel.mutableEvents.emit(event)
    }
}
