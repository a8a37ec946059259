/*
 * Emits a page event into the pager view model's page event flow, suspending until emit returns.
 */
package app.route.initialsettings

import com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsPagerViewModel

suspend fun PagerEmitEventCoroutine(viewModel: InitialSettingsPagerViewModel, event: InitialSettingsPagerViewModel.PageEvent) {
    viewModel.pageEvents.emit(event)
}
