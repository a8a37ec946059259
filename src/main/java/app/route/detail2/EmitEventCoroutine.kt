/*
 * Emits the held action into the view model's actionFlow, suspending while emit does.
 */
package app.route.detail2

class EmitEventCoroutine(
    private val viewModel: ConvenientFunctionViewModel,
    private val event: ConvenientFunctionViewModel.ViewModelAction,
) {
    suspend operator fun invoke() {
        viewModel.actionFlow.emit(event)
    }
}
