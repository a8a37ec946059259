package app.route.summary

import com.sysazo.local.sysazo.route.ui.summary.BeforeAfterRouteSummaryFragment
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailPagerInputArg
import kotlinx.coroutines.CoroutineScope
import valdevan.ValdeVanId

class BeforeAfterClickJob(
    private val fragment: BeforeAfterRouteSummaryFragment,
    private val position: Int,
    private val itemViewModel: RouteSummaryPageUiModel
) {
    suspend fun run(scope: CoroutineScope) {
        // The bookmark ids are loaded once, before sending, and captured by the navigation lambda.
        val bookmarkIdMap = fragment.viewModel.getBookmarkInfoAfterSearchTime()
        fragment.sendWithOptions(
            fragment,
            null,
            ClickNavigateLambda(position, itemViewModel, fragment, bookmarkIdMap)
        )
    }

    internal class ClickNavigateLambda(
        private val position: Int,
        private val itemViewModel: RouteSummaryPageUiModel,
        private val fragment: BeforeAfterRouteSummaryFragment,
        private val bookmarkIdMap: Map<Int, ValdeVanId>
    ) : (RouteDetailDirections.Companion) -> RouteDetailDirections.ToRouteDetail {
        override operator fun invoke(
            directions: RouteDetailDirections.Companion
        ): RouteDetailDirections.ToRouteDetail {
            // Opens the detail pager at the clicked position as a before-after route, over the
            // routes cached under this screen's search tag.
            return RouteDetailDirections.ToRouteDetail(
                RouteDetailPagerInputArg(
                    position,
                    itemViewModel.searchParameter,
                    fragment.viewModel.resultHolder,
                    isBeforeAfterRoute = true,
                    bookmarkIdMap = bookmarkIdMap
                )
            )
        }
    }
}
