/*
 * Loads route orders for the TOTALNAVI, TRANSFER and BUS search modes at the same time and returns
 * them keyed by mode. The three repository calls run as children of one coroutineScope.
 */
package app.route.condition

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal object LoadRouteOrdersMap {
    suspend fun load(
        viewModel: RouteSearchConditionSettingsViewModel,
    ): Map<RouteSearchMode, List<RouteOrder>> = coroutineScope {
        // If any request fails, coroutineScope cancels the other two and rethrows that failure, so
        // the caller never gets a partial map.
        val totalNaviDeferred = async { viewModel.conditionRepository.getRouteOrders(RouteSearchMode.TOTALNAVI) }
        val transferDeferred = async { viewModel.conditionRepository.getRouteOrders(RouteSearchMode.TRANSFER) }
        val busDeferred = async { viewModel.conditionRepository.getRouteOrders(RouteSearchMode.BUS) }
        // Each await suspends until its request finishes, and the map keeps this key order.
        mapOf(
            RouteSearchMode.TOTALNAVI to totalNaviDeferred.await(),
            RouteSearchMode.TRANSFER to transferDeferred.await(),
            RouteSearchMode.BUS to busDeferred.await(),
        )
    }
}
