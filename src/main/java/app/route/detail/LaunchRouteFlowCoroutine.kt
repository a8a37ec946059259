/*
 * Handles the result of a route search for the detail pager. On success it hides the search
 * progress, resets the selected business date and records the business date of the last route's
 * arrival. It then publishes the routes, refreshes membership to decide on a banner, and tracks
 * Adjust tokens for the route at the input position. On failure it shows an error whose reload
 * button restarts the search.
 */
package app.route.detail

import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.analytics.AdjustToken
import com.sysazo.local.sysazo.domainmodel.route.RouteResponse
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection
import app.map.layer.CommonUtils
import app.result.CallResult
import app.util.toErrorMessage
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import trafficmap.model.RouteMode
import trafficmap.model.TrafficMapTab
import org.threeten.bp.ZonedDateTime
import app.util3.AppUtils

/**
 * Any result that is neither Success nor Failure falls through both branches and changes nothing.
 */
private suspend fun RouteDetailPagerViewModel.launchRouteFlow(result: CallResult<RouteResponse>) {
        if (result is CallResult.Success) {
            searchJob.hide()

            selectedDate = CommonUtils.getBusinessDate(ZonedDateTime.now())
            val routes = result.data.routes
            // Null when the response has no routes; with three routes, the third route's arrival
            // time decides the date.
            previousDate =
                routes
                    .map { route -> route.summary.move.arrivalTime }
                    .lastOrNull()
                    ?.let { time -> CommonUtils.getBusinessDate(time) }

            routesLiveData.value = routes

            val plan = memberStateUseCase.refreshMemberState()
            // The ad banner is loaded only for free-plan members.
            if (plan.isFree) {
                loadBanner(this@launchRouteFlow, TrafficMapTab.ROUTE_DETAIL, AppUtils.buildRouteSummary(result.data), RouteMode.ROUTE_DETAIL)
            }

            with(analyticsEventUseCase) {
                val route = routes.getOrNull(input.position)
                // return@with leaves only the tracking block, so a missing route skips all tokens,
                // but the position check below still runs.
                route ?: return@with

                with(route) {
                    val move = this.summary.move
                    // Only transfer counts of exactly 1 or 2 are tracked; other counts, and moves
                    // that are not public transport, add no token.
                    if ((move as? RouteSummaryMove.PublicTransportMove)?.transitCount == 1) {
                        trackAdjustToken(AdjustToken.RouteSearch.CHANGE_COUNT_1)
                    }
                    if ((move as? RouteSummaryMove.PublicTransportMove)?.transitCount == 2) {
                        trackAdjustToken(AdjustToken.RouteSearch.CHANGE_COUNT_2)
                    }
                    // Exactly one of the two walk tokens is tracked per route, depending on
                    // whether any move section is a walk.
                    if (sections
                            .filterIsInstance<RouteSection.MoveSection>()
                            .any { section -> section.move == MoveType.WALK }
                    ) {
                        trackAdjustToken(AdjustToken.RouteSearch.CONTAINS_WALK)
                    } else {
                        trackAdjustToken(AdjustToken.RouteSearch.NOT_CONTAINS_WALK)
                    }
                    // The threshold is 60 minutes: 59 tracks the under-60 token, while 60 or more
                    // tracks the over-60 one.
                    if (summary.move.timeMinute < TimeUnit.HOURS.toMinutes(1).toInt()) {
                        trackAdjustToken(AdjustToken.RouteSearch.TIME_LESS_THAN_60_MIN)
                    } else {
                        trackAdjustToken(AdjustToken.RouteSearch.TIME_OVER_60_MIN)
                    }
                }
            }

            // The emit runs in its own viewModelScope coroutine, so this function returns without
            // waiting for it.
            if (input.position >= routes.size) {
                // 選択位置がルート数の範囲外の場合は空のページャーイベントを送る
                viewModelScope.launch {
                    events.emit(RouteDetailPagerViewModel.PagerEvent.PagerNoopEvent)
                }
            }
        } else if (result is CallResult.Failure) {
            // The retry callback starts the search again.
            searchJob.showErrorMessage(
                result.toErrorMessage(R.string.unknown_error), R.string.error_button_reload,
                { startRouteSearch() },
            )
        }
    }
