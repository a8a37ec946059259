package app.route.summary

internal class RecreateRouteOrderAction(private val context: RouteSummaryPagerViewModel) {
    suspend fun execute() {
        // Reloads the orders for the current mode; the tab state is rebuilt from them together
        // with the current member type and order settings.
        context.routeOrders.value = context.routeSearchModeUseCase.getRouteOrders(context.currentRouteSearchMode())
    }
}
