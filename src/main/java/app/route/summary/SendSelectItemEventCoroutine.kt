/*
 * Sends the summary-route-click analytics event for a tapped item, with its list index, its routes
 * and its search parameter converted by toNormal().
 */
package app.route.summary

import com.sysazo.local.sysazo.domainmodel.analytics.RouteSelectedLogEvent

class SendSelectItemEventCoroutine(
    private val itemViewModel: RouteSummaryPageItemViewModel,
    private val index: Int,
    private val item: RouteSummaryPageUiModel
) {

    suspend fun run() {
        itemViewModel.routeSummaryAnalytics.sendRouteSelectedLogEvent(
            RouteSelectedLogEvent.SUMMARY_ROUTE_CLICK,
            index,
            item.routes,
            item.searchParameter.toNormal()
        )
    }
}
