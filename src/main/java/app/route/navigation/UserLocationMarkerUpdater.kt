package app.route.navigation

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel

import navi.guidance.DirectionIcon
import navi.guidance.DirectionState

class UserLocationMarkerUpdater(
    private val viewModel: NavigationRouteViewModel
) {
    /**
     * Publishes exactly one marker type per call. It is the hidden marker when not navigating.
     */
    suspend fun update() {
        val navigationRout = viewModel.navigatingState.value
        if (navigationRout != true) {
            // ナビが稼働していない場合
            val eventType: DirectionIcon =
                viewModel.createDefaultUserLocationMarkerType(DirectionState.HiddenState.INSTANCE)
            viewModel.mapController.setUserLocationMarker(eventType)
            return
        }

        // With no dress icons it falls back to the default marker. Otherwise night mode picks the
        // night bitmap.
        val icons = viewModel.dressResourceUseCase.loadCurrentDressNavigationIcons()
        val eventType: DirectionIcon = icons?.let {
            val directionViewBitmap = if (viewModel.mapSettingUseCase.currentSetting().isNightMode()) {
                it.nightBitmap
            } else {
                it.dayBitmap
            }
            DirectionIcon.CustomDirectionIcon(
                directionViewBitmap,
                it.anchor,
                viewModel.userLocationMarkerType
            )
        } ?: run {
            viewModel.createDefaultUserLocationMarkerType(viewModel.userLocationMarkerType)
        }
        viewModel.mapController.setUserLocationMarker(eventType)
    }
}
