package app.route.summary

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import route3.RouteRulesKt.isOrderAllowed

/**
 * 経路比較画面からの戻り値が来た場合の処理。
 * 選択したモードと、モードで選択されている経路条件を設定する。
 *
 * @param mode 経路比較画面で選択されたモード
 * @param selectedRouteOrder 経路比較画面で選択された経路条件
 */
private suspend fun RouteSummaryPagerViewModel.updateRouteSearchModeFromRouteComparison(
    mode: RouteSearchMode,
    selectedRouteOrder: RouteOrder?,
) {
    // The order list depends only on mode, not on the selected order.
    val routeOrderList = routeSearchModeUseCase.getRouteOrders(mode)
    // A null selection takes the same RECOMMEND fallback as an order the mode does not allow.
    if (selectedRouteOrder != null && isOrderAllowed(mode, selectedRouteOrder)) {
        // 想定する経路条件が変更可能な場合は経路条件を変更する。不整合が起こっている場合は「総合評価」の経路条件に変更する。
        extraRouteOrder = selectedRouteOrder
        _routeOrderState.value = selectedRouteOrder
    } else {
        extraRouteOrder = RouteOrder.RECOMMEND
        _routeOrderState.value = RouteOrder.RECOMMEND
    }
    // Set last, so extraRouteOrder and _routeOrderState already hold the chosen order when the pending
    // search changes.
    routeOrders.value = routeOrderList
}
