package app.route.summary

internal class RecreateRouteOrderAction(private val context: ContextQueryExecutionContext) {
    suspend fun execute() {
        // Replaces the summary state with one rebuilt from freshly loaded orders and settings.
        context.uiState.value = context.buildSummaryState(
            context.routeSearchModeUseCase.loadRouteOrders(context.currentRouteSearchMode()),
            context.routeRepository.loadOrderSetting(),
            context.routeRepository.dataSource.loadEnabled()
        )
    }
}
