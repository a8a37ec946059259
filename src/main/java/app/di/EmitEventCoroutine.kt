/*
 * Emits the view event given at construction through the view model's mutableEvents whenever run
 * is called.
 */
package app.di

internal class EmitEventCoroutine(
    private val viewModel: CustomAppealDialogViewModel,
    private val event: CustomAppealDialogViewModel.ViewEvent,
) {

    suspend fun run() {
        viewModel.mutableEvents.emit(event)
    }
}
