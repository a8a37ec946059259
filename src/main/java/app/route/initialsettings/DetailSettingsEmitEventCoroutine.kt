/*
 * Emits a UI event into the view model's navigation event flow, suspending the caller until emit
 * returns.
 */
package app.route.initialsettings

import com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsDetailSettingsViewModel

internal suspend fun DetailSettingsEmitEventCoroutine(viewModel: InitialSettingsDetailSettingsViewModel, event: InitialSettingsDetailSettingsViewModel.UiEvent) {
    viewModel.navigationEvents.emit(event)
}
