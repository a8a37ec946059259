package app.route.navigation

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel

import com.sysazo.local.sysazo.R
import app.navigation.flow.VoiceMessage
import app.text.UiText
import navi.guidance.NavigationRoutes

class RouteResultObserver(
    private val viewModel: NavigationRouteViewModel
) {
    /**
     * Applies a new route result. The second value of the pair is the flag passed to drawRoutes() for the
     * selected sections.
     * Reroute feedback follows only while navigating.
     */
    suspend operator fun invoke(pair: Pair<NavigationRoutes, Boolean>) {
        val updatedRoutes = pair.first
        val searchExRoute = pair.second
        val repository = viewModel.navigationRouteUseCase.repository
        viewModel.mapRouteUseCase.clearRoutes()
        // Only flagged as changed when the route differs from the previous one
        val isRouteChanged = repository.route?.ntRouteId != updatedRoutes.ntRouteId
        // This must stay after the isRouteChanged check, which compares against the value this
        // line replaces.
        repository.route = updatedRoutes
        viewModel.mapRouteUseCase.drawRoutes(updatedRoutes, true, null, searchExRoute, isRouteChanged)
        viewModel.hasWalkSection.value = updatedRoutes.walkSections.isNotEmpty()
        val isNavigating = viewModel.navigatingState.value
        // Not navigating means no reroute event or voice is played.
        if (!isNavigating) {
            return
        }
        val route = viewModel.navigationRouteUseCase.fetchNavigationState()
        viewModel.handleRouteChangeEvent(route, false)
        viewModel.navigationSettingUseCase.announce(
            VoiceMessage { UiText.Resource(R.string.navigation_voice_reroute_navigation) }, false
        )
    }
}
