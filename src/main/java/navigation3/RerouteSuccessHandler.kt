/*
 * Applies a reroute to the repository's held route: the section whose guidance route was replaced
 * is rebuilt from the new one, earlier sections are dropped, and the route is re-emitted.
 */
package navigation3

import navi.guidance.GuidanceEvent
import navi.guidance.NavigationRoute

class RerouteSuccessHandler(
    val repository: NavigationRepository
) {
    suspend operator fun invoke(guidanceState: GuidanceEvent.RouteChangeResult.RouteChanged) {
        val newGuidanceRoute = guidanceState.newGuidanceRoute
        val oldGuidanceRoute = guidanceState.oldGuidanceRoute
        // Set before the route check, so it holds even when no route is held.
        newGuidanceRoute.isAllowReroute = false
        val movableNavigationRoute = repository.route ?: return
        synchronized(movableNavigationRoute) {
            val index = movableNavigationRoute.getRoutes().indexOf(oldGuidanceRoute)
            // The old route is not found: nothing is replaced, yet the route is still emitted
            // below.
            if (index == -1) return@synchronized

            val navigationRouteSummary = movableNavigationRoute.sections[index].navigationRouteSummary

            movableNavigationRoute.sections[index] = NavigationRoute(
                newGuidanceRoute.section,
                newGuidanceRoute,
                newGuidanceRoute.getCurrentEntry(),
                navigationRouteSummary,
            )
            // Drop the sections that lie before the replaced one
            for (i in 0 until index) {
                // With index 2, two removals leave the rebuilt section first.
                movableNavigationRoute.sections.removeFirstOrNull()
            }
        }

        repository.routeSharedFlow.emit(movableNavigationRoute)
    }
}
