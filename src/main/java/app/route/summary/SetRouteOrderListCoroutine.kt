/*
 * Stores a whole list of route orders for the view model's current search mode through the
 * route-search-mode use case.
 */
package app.route.summary

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import text.search.BindingAdapters

class SetRouteOrderListCoroutine(
    private val viewModel: RouteSummaryPagerViewModel,
    private val routeOrders: List<RouteOrder>
) {

    suspend fun run() {
        viewModel.routeSearchModeUseCase.saveRouteOrders(
            viewModel.currentRouteSearchMode(),
            routeOrders
        )
    }
}
