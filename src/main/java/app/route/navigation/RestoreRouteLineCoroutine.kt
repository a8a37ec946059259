/*
 * Coroutine body that redraws the given routes through the map route use case. It uses the view
 * model's selected position and the walk-route gradient setting from the map setting use case.
 */
package app.route.navigation

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel

import kotlinx.coroutines.CoroutineScope
import navi.guidance.NavigationRoutes

/**
 * Redraws the last navigation route line on the map.
 */
class RestoreRouteLineCoroutine(
    private val viewModel: NavigationRouteViewModel,
    private val targetSection: NavigationRoutes,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The gradient setting is reloaded on every invocation rather than held by this object.
        viewModel.mapRouteUseCase.drawRoutes(
            targetSection,
            true,
            viewModel.selectedPosition,
            viewModel.mapSettingUseCase.loadEnabledWalkRouteGradient(),
            false,
        )
    }

}
