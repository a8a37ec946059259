/*
 * Refreshes routeOrders with the route orders the use case gives for the condition's search mode.
 */
package app.route.summary

import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchConditionWithMode

private suspend fun RouteSummaryPagerViewModel.updateCondition(routeSearchCondition: RouteSearchConditionWithMode) {
    routeOrders.value = routeSearchModeUseCase.getRouteOrders(routeSearchCondition.mode)
}
