/*
 * Picks one detour event and emits it on the view model's eventFlow; selected sections are applied
 * only when the stored inputs hold no use section.
 */
package app.route.detail

/**
 * Handles the detour button on the detour settings screen.
 */
internal class DetourSettingDetourRunner(
    private val skipInputFetch: Boolean,
    private val viewModel: RouteDetourSettingViewModel,
) {
    suspend fun run() {
        val event = if (skipInputFetch) {
            RouteDetourSettingViewModel.DetourEvent.CancelEvent
        } else {
            val inputs = viewModel.routeUseCase.loadInputs()
            // Null inputs and a null useSection both take this else branch, so the selections are
            // applied and ApplyEvent follows.
            if (inputs?.useSection != null) {
                RouteDetourSettingViewModel.DetourEvent.ResetEvent
            } else {
                viewModel.applySelectedSections()
                RouteDetourSettingViewModel.DetourEvent.ApplyEvent
            }
        }
        viewModel.eventFlow.emit(event)
    }
}
