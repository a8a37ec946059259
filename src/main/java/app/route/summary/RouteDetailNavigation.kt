/*
 * Opens the route detail pager from the summary. It reads a bookmark id only when the summary came
 * from a bookmark and fetches bookmark info for that id. It then sends a detail action carrying
 * the route index, request, cache tag, history parameter and that info.
 */
package app.route.summary

import app.fragment.result.FragmentValueSender
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailPagerInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg
import app.route.parameter.RouteSearchRequest

class RouteDetailNavigation(
    private val fragment: RouteSummaryFragment,
    private val routeIndex: Int,
    private val request: RouteSearchRequest,
) {
    suspend fun execute() {
        // Null for any input that is not Bookmarked.
        val result = fragment.summaryViewModelOf().inputArg.let {
            (it as? RouteSummaryPagerInputArg.Bookmarked)?.bookmarkId
        }
        val statusTracker = fragment.routeViewModelOf().getBookmarkInfoAfterSearchTime(result)

        fragment.sendWithOptions(fragment, null) { factory: Any? ->
            (factory as RouteNavDirections.ActionFactory).toRouteDetailAction(
                RouteDetailPagerInputArg(
                    routeIndex,
                    request,
                    fragment.inputArg.routeCacheTag,
                    historyParameter = fragment.inputArg.historyInput?.historyParameter,
                    bookmarkIdMap = statusTracker
                )
            )
        }
    }
}
