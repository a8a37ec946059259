/*
 * Pushes a dialog event into the view model's mutable event flow, suspending the calling coroutine
 * until emit returns.
 */
package app.route.initialsettings

import com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsHomeInductionDialogViewModel

suspend fun HomeInductionDialogEmitEventCoroutine(viewModel: InitialSettingsHomeInductionDialogViewModel, event: InitialSettingsHomeInductionDialogViewModel.Event) {
    viewModel.mutableEvents.emit(event)
}
