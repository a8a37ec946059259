package app.route.summary

import com.sysazo.local.sysazo.domainmodel.analytics.RouteSelectedLogEvent

class SendSelectItemEventCoroutine(
    private val itemViewModel: RouteSummaryPageItemViewModel,
    private val index: Int,
    private val item: RouteSummaryPageUiModel
) {

    /**
     * Logs a summary route click with the tapped index, this item's routes and its search
     * parameter converted by toNormal.
     */
    suspend fun run() {
        itemViewModel.routeSummaryAnalytics.sendRouteSelectedLogEvent(
            routeSelectedLogEvent = RouteSelectedLogEvent.SUMMARY_ROUTE_CLICK,
            userSelectedIndex = index,
            routes = item.routes,
            parameter = item.searchParameter.toNormal()
        )
    }
}
