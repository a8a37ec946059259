package navigationroute

import app.guidance.RouteRequest
import com.sysazo.components.routesearch.route.NTRouteFloorInfo
import com.sysazo.components.routesearch.route.RouteSpotRequest
import navigation3.NavigationRepository

/**
 * Where a started navigation heads: the arrival spot of a public transport section, or the route
 * floor of an indoor walk.
 */
sealed class NavigationStartTarget {
    data class Spot(@JvmField val spot: RouteSpotRequest) : NavigationStartTarget()

    data class Point(@JvmField val routeFloor: NTRouteFloorInfo) : NavigationStartTarget()
}

/**
 * Hands the held route's guidance routes to the navigation api, guided from the current section:
 * from the target's floor (its index among the section's floors), or from no floor (-1) for a spot.
 * Nothing starts without a held route or when the current section has no guidance route. The
 * target's place is the end of that section, so it is not passed on. fastLocationFlag (true only
 * right after the navigation was prepared) is the request's delay flag.
 */
fun NavigationRepository.startNavigation(target: NavigationStartTarget, fastLocationFlag: Boolean) {
    val routes = route ?: return
    val current = routes.currentRoute ?: return
    val guidanceRoute = current.guidanceRoute ?: return
    val floor = when (target) {
        is NavigationStartTarget.Spot -> -1
        is NavigationStartTarget.Point -> current.floorInfoList.indexOf(target.routeFloor)
    }
    navigationDataSource.setRouteRequest(RouteRequest(guidanceRoute, floor), fastLocationFlag)
}
