/*
 * Builds the navigation state for the route that follows the current one. It returns null when no
 * routes are stored or no next route exists. It also returns null when fetching the location
 * fails. Otherwise it tries a move state and falls back to a public transport state when that is
 * null.
 */
package app.navigation.flow

import navi.guidance.NavigationState
import app.result.CallResult

class NextNavigationPreparer(
    private val useCase: NavigationVoiceGuide,
) {

    suspend fun prepareNextNavigation(): NavigationState? = with(useCase) {
        val navigationRoutes = navigationRepository.route ?: return null
        val nextRoute = navigationRoutes.getNextRoute(navigationRoutes.currentRoute) ?: return null
        // A failed location fetch becomes null rather than an error, so callers cannot tell it
        // apart from having no next route.
        return when (val location = positioningRepository.fetchCurrentLocation()) {
            is CallResult.Failure -> null
            is CallResult.Success -> toMoveState(nextRoute, location.data, navigationRoutes)
                ?: toPublicTransportState(nextRoute)
        }
    }
}
