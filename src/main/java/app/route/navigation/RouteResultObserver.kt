package app.route.navigation

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel

import com.sysazo.components.routesearch.search.TransportType
import com.sysazo.local.sysazo.R
import app.guidance.GuidanceEvent
import resource.TextResource
import resourceext.fromId
import navi.guidance.NavigationRoutes

class RouteResultObserver(
    private val viewModel: NavigationRouteViewModel
) {
    /**
     * Applies a new route result. The second value of the pair is the flag passed to updated().
     * Reroute feedback follows only while navigating.
     */
    suspend operator fun invoke(pair: Pair<NavigationRoutes, Boolean>) {
        val normalResult = pair.first
        val searchExRoute = pair.second
        viewModel.mapRouteUseCase.reset()
        val searchEvents = viewModel.routeSearchEvents.current()
        val updatedRoutes = normalResult.updated(searchEvents, searchExRoute)
        viewModel.routeSearchSettingsUseCase.navigationRepository.currentRoutes = updatedRoutes
        val currentLocation = viewModel.mapRouteUseCase
        val currentRouteResultData = viewModel.routeResultIndex
        val mapCacheManagerSettingUseCase = viewModel.mapCacheSettingUseCase
        val isMapCacheEnabled = mapCacheManagerSettingUseCase.isEnabled()
        // Only flagged as changed when no index was given and the route differs from the previous one
        val isRouteChanged = if (viewModel.routeArgs.index == null) {
            val previousResult = viewModel.selectedStopPoints.value
            previousResult?.id != updatedRoutes.id
        } else false
        currentLocation.update(
            updatedRoutes, true, currentRouteResultData,
            isMapCacheEnabled, isRouteChanged
        )
        // This must stay after the isRouteChanged check, which compares against the value this
        // line replaces.
        viewModel.selectedStopPoints.value = updatedRoutes
        viewModel.isLoadingFlow.value = normalResult.routes.any { it.section.transportType == TransportType.WALK }
        viewModel.progressVisibleFlow.value = true
        viewModel.currentLocationFetcher.fetch()
        val isNavigating = viewModel.navigatingState.value
        // A null navigating state counts as not navigating, so no reroute event or voice is
        // played.
        if (isNavigating != true) {
            return
        }
        val route = viewModel.navigationRouteUseCase.fetchNavigationState()
        viewModel.handleRouteChangeEvent(route, false)
        viewModel.navigationRouteUseCase.navigationRepository.guidanceEvents.mark(GuidanceEvent.REROUTE, true)
        viewModel.emitEvent(
            NavigationRouteViewModel.Event.PlayVoice(
                TextResource.fromId(R.string.navigation_voice_reroute_navigation)
            )
        )
    }
}
