package app.route.summary

import com.sysazo.local.sysazo.route.ui.summary.BeforeAfterRouteSummaryFragment
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailPagerInputArg
import kotlinx.coroutines.CoroutineScope

class BeforeAfterClickJob(
    private val fragment: BeforeAfterRouteSummaryFragment,
    private val position: Int,
    private val itemViewModel: BeforeAfterRouteItem
) {
    suspend fun run(scope: CoroutineScope) {
        // The route map is loaded once, before sending, and captured by the navigation lambda.
        val routeMap = fragment.viewModel.loadRouteMap()
        fragment.sendWithOptions(
            fragment,
            null,
            ClickNavigateLambda(position, itemViewModel, fragment, routeMap)
        )
    }

    internal class ClickNavigateLambda(
        private val position: Int,
        private val itemViewModel: BeforeAfterRouteItem,
        private val fragment: BeforeAfterRouteSummaryFragment,
        private val routeMap: Map<Int, RouteDetailData>
    ) : (BeforeAfterRouteSummaryDirections.Companion) -> BeforeAfterRouteSummaryDirections.ToRouteDetail {
        override operator fun invoke(
            directions: BeforeAfterRouteSummaryDirections.Companion
        ): BeforeAfterRouteSummaryDirections.ToRouteDetail {
            // Opens the detail pager at the clicked position, flagged as coming from the route
            // summary. The second argument to Search is always null here.
            return BeforeAfterRouteSummaryDirections.ToRouteDetail(
                RouteDetailPagerInputArg(
                    selectedIndex = position,
                    routeSearchParameter = RouteDetailSource.Search(itemViewModel.routeSearchParameter, null),
                    hasMapTicket = fragment.viewModel.proMapWebView,
                    isFromRouteSummary = true,
                    routeMap = routeMap
                )
            )
        }
    }
}
