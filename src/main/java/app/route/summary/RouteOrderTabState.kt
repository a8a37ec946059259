package app.route.summary

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode

/**
 * The route order tabs of the summary pager: the orders shown, the chosen one and its tab index,
 * whether the order settings can be opened, and the search mode the orders belong to.
 */
data class RouteOrderTabState(
    val routeOrders: List<RouteOrder>,
    val selectedRouteOrder: RouteOrder,
    val selectedIndex: Int,
    val isRouteOrderSettingEnabled: Boolean,
    val routeSearchMode: RouteSearchMode,
)
