package app.route.summary

import app.fragment.result.FragmentValueSender
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailPagerInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg

class RouteDetailNavigation(private val params: FragmentRouteDetailNavigationParams) {
    suspend fun execute() {
        // Only a bookmarked summary input yields a bookmark id; any other input gives null.
        val result = params.fragment.summaryViewModelOf().inputArg.let {
            (it as? RouteSummaryPagerInputArg.Bookmarked)?.bookmarkId
        }
        // Bookmark info is resolved before sending, so the detail argument always carries it.
        val statusTracker = params.fragment.routeViewModelOf().getBookmarkInfoAfterSearchTime(result)

        // The detail action is built and sent only when sendIfAllowed permits it.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(params.fragment, params.fragment) {
            toRouteDetailAction(
                RouteDetailPagerInputArg(
                    params.routeIndex,
                    params.routeId,
                    params.fragment.inputArg.routeCacheTag,
                    historyParameter = params.fragment.inputArg.historyInput?.historyParameter,
                    bookmarkInfo = statusTracker
                )
            )
        }
    }
}
