/*
 * Sends the one Event it was given through the registration view model's eventChannel, to
 * collectors of events.
 */
package commuter.pass

import commuter.pass.GaldeBexRegistrationViewModel.Event

internal class EmitUiEventCoroutine(
    private val viewModel: GaldeBexRegistrationViewModel,
    private val event: Event
) {
    suspend operator fun invoke() {
        viewModel.eventChannel.emit(event)
    }

}
