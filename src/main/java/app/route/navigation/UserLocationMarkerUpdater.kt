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

        // With no dress icons it falls back to the default marker. Otherwise the character is
        // shown from behind, with its disabled image for a dimmed state.
        val icons = viewModel.dressResourceUseCase.loadCurrentDressNavigationIcons()
        val eventType: DirectionIcon = icons?.let {
            DirectionIcon.CustomDirectionIcon(
                it.back,
                it.disabled,
                viewModel.userLocationMarkerType
            )
        } ?: run {
            viewModel.createDefaultUserLocationMarkerType(viewModel.userLocationMarkerType)
        }
        viewModel.mapController.setUserLocationMarker(eventType)
    }
}
