/*
 * Sends the event given at construction into the view model's events flow, suspending the calling
 * coroutine.
 */
package app.sydatra.visiting

/**
 * [VisitingEditViewModel.events] に [VisitingEditViewModel.VisitingEditAction] を流す処理。
 */
class EmitEventCoroutine(
    private val viewModel: VisitingEditViewModel,
    private val event: VisitingEditViewModel.VisitingEditAction,
) {
    suspend fun emitEvent() {
        viewModel.events.emit(event)
    }
}
