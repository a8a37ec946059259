/*
 * Opens the route detail for a bookmarked route from the summary pager, or only shows a notice
 * when the bookmark's route order is missing from the orders saved for the current search mode. On
 * the detail path it waits briefly and then navigates. The navigation input is built from the
 * bookmark's base parameter, route order, route index and id, plus the pager's route cache tag,
 * and a notice is shown afterwards. Failures during navigation become a snackbar and a Timber log
 * entry.
 */
package app.route.summary

import app.route.parameter.RouteSearchRequest
import app.text.UiText
import app.ui.RouteOrderLabels
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailPagerInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg
import kotlinx.coroutines.delay
import app.snackbar.SnackbarMessage
import timber.log.Timber
import text.search.BindingAdapters

/**
 * ブックマーク経路から実行:ルート詳細画面表示
 */
class ShowBookmarkDetailCoroutine(
    private val fragment: RouteSummaryPagerFragment,
    private val bookmarked: RouteSummaryPagerInputArg.Bookmarked
) {

    /**
     * ブックマーク経路の経路順が経路順の一覧に無い場合は通知のみ表示
     */
    suspend fun run() {
        val viewModel = fragment.pagerViewModel
        val routeOrders = viewModel.routeSearchModeUseCase.getRouteOrders(viewModel.currentRouteSearchMode())
        if (routeOrders.contains(bookmarked.routeOrder).not()) {
            // If the fragment has no activity, run returns here without any notice; the message
            // names the bookmarked order through its label resource.
            BindingAdapters.showSnackbar(
                fragment.activity ?: return,
                SnackbarMessage(
                    UiText.format(
                        R.string.route_summary_message_diff_route_bookmark_order_notice,
                        fragment.getString(RouteOrderLabels.getLabelResId(bookmarked.routeOrder))
                    ),
                    null, 0
                )
            )
        } else {
            // The delay sits outside runCatching, so a cancellation during it is not turned into
            // the failure snackbar.
            delay(100)
            runCatching {
                with(fragment) {
                    // The block casts its argument to RouteNavDirections.ActionFactory; a failed
                    // cast or any other exception skips the success notice and goes to onFailure.
                    // bookmarkIdMap holds one entry, pairing the bookmarked route index with its
                    // id.
                    sendWithOptions(fragment, null) {
                        (it as RouteNavDirections.ActionFactory).toRouteDetailAction(
                            RouteDetailPagerInputArg(
                                bookmarked.bookmarkRouteIndex,
                                RouteSearchRequest.Normal(
                                    RouteSearchParameter.Normal(
                                        baseParameter = bookmarked.routeSummaryBaseParameterInput.parameter,
                                        routeOrder = bookmarked.routeOrder
                                    ),
                                    null
                                ),
                                pagerViewModel.routeCacheTag,
                                bookmarkIdMap = mapOf(bookmarked.bookmarkRouteIndex to bookmarked.bookmarkId)
                            )
                        )
                    }
                    // runCatching and with are inline, so this return is non-local: a missing
                    // activity ends run with neither the notice nor onFailure.
                    BindingAdapters.showSnackbar(
                        activity ?: return,
                        SnackbarMessage(
                            UiText.Resource(R.string.route_summary_message_show_bookmark_detail_notice),
                            null, 0
                        )
                    )
                }
            }.onFailure {
                // The failure notice needs a live activity, but the throwable is logged either
                // way.
                fragment.activity?.let { activity ->
                    BindingAdapters.showSnackbar(
                        activity,
                        SnackbarMessage(
                            UiText.Resource(R.string.route_summary_message_no_navigation_node_notice),
                            null, 0
                        )
                    )
                }
                Timber.e(it)
            }
        }
    }
}
