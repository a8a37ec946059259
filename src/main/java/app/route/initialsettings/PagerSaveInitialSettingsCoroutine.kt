/*
 * Loads the stored route search condition, overwrites only walk speed and delay consideration with
 * the pager's settings, and saves it. It then saves the search mode in a separate call; every
 * other field of the loaded condition is kept by copy.
 */
package app.route.initialsettings

import com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsPagerViewModel

suspend fun PagerSaveInitialSettingsCoroutine(viewModel: InitialSettingsPagerViewModel) {
    viewModel.routeSearchConditionUseCase.loadCondition().let { condition ->
        val settings = viewModel.settings
        condition.copy(
            walkSpeed = settings.walkSpeed,
            isDelayConsider = settings.isDelayConsider,
        )
    }.also {
        viewModel.routeSearchConditionUseCase.saveCondition(it)
    }
    viewModel.routeSearchConditionUseCase.saveSearchMode(viewModel.settings.searchMode)
}
