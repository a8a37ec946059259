package app.poi.detail

import app.navigation.model.NavigationRouteDisplayInfo
import kotlinx.coroutines.CoroutineScope
import navi.guidance.NavigationRoutes

/**
 * Draws the navigation routes the detail was opened from, as selected and up to the section the
 * display info ends at; the walk gradient follows the map setting.
 */
class NavigationRouteFetch(
    private val viewModel: PoiDetailViewModel,
    private val routes: NavigationRoutes,
    private val displayInfo: NavigationRouteDisplayInfo,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mapRouteUseCase.drawRoutes(
            routes,
            true,
            displayInfo.routeEndIndex,
            viewModel.mapSettingUseCase.loadEnabledWalkRouteGradient(),
            false,
        )
    }

}
