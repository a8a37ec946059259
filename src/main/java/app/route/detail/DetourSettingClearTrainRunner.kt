package app.route.detail

/**
 * Handles the clear-specified-train button on the detour settings screen.
 */
internal class DetourSettingClearTrainRunner(
    private val viewModel: RouteDetourSettingViewModel,
) {
    suspend fun run() {
        // Applied first, so handlers of ApplyEvent see the updated sections.
        viewModel.applySelectedSections()
        viewModel.eventFlow.emit(RouteDetourSettingViewModel.DetourEvent.ApplyEvent)
    }
}
