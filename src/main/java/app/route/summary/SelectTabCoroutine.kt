/*
 * Saves the chosen route order for the view model's current search mode through its UI-state use
 * case.
 */
package app.route.summary

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder

class SelectTabCoroutine(
    private val viewModel: RouteSummaryPagerViewModel,
    private val routeOrder: RouteOrder
) {

    suspend fun run() {
        viewModel.uiStateUseCase.saveRouteOrder(
            viewModel.currentRouteSearchMode(),
            routeOrder
        )
    }
}
