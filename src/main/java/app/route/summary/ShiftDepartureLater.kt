/*
 * Builds the search parameter for the "one later" step of the route summary: a departure-based
 * search one minute after the first listed route departs. The summaryOneBeforeAfter marker counts
 * the steps away from the original search and mirrors the earlier-step logic. A Before count is
 * unwound first, an After count grows, and a plain search starts After(1) with its original basis
 * and time saved. The view model's displayed time and basis are updated with the result before it
 * is returned.
 */
package app.route.summary

import com.sysazo.local.sysazo.domainmodel.route.Route
import com.sysazo.local.sysazo.domainmodel.route.beforeafter.RouteSummaryOneBeforeAfterParameter
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter
import app.route.parameter.RouteTimeAndBasis

/**
 * 一つ後:同じ設定で出発を+1分から探索
 */
class ShiftDepartureLater(
    private val routes: List<Route>,
    private val viewModel: RouteSummaryPagerViewModel
): (RouteSearchBaseParameter.Normal) -> RouteSearchBaseParameter.Normal {

    /**
     * routes.first() throws NoSuchElementException on an empty list unless the Before(1) restore
     * branch is taken, since that branch never reads routes.
     */
    override fun invoke(parameter: RouteSearchBaseParameter.Normal): RouteSearchBaseParameter.Normal {
        val updated = when (val beforeAfter = parameter.summaryOneBeforeAfter) {
            is RouteSummaryOneBeforeAfterParameter.Before -> {
                val amount = beforeAfter.amount
                // Example: after two earlier steps the marker is Before(2); one later step gives
                // Before(1) with departure one minute after the first route's departure, and a
                // second later step restores the saved original basis and time and clears the
                // marker.
                if (amount == 1) {
                    //元の探索条件に戻る
                    parameter.copy(
                        routeTimeBasis = beforeAfter.originalRouteBasis,
                        routeTime = beforeAfter.originalRouteTime,
                        summaryOneBeforeAfter = null
                    )
                } else {
                    //後ろに戻る
                    parameter.copy(
                        routeTimeBasis = RouteTimeBasis.DEPARTURE,
                        routeTime = routes.first().summary.move.departureTime.toLocalDateTime().plusMinutes(1),
                        summaryOneBeforeAfter = RouteSummaryOneBeforeAfterParameter.Before(
                            amount = beforeAfter.amount - 1,
                            originalRouteBasis = beforeAfter.originalRouteBasis,
                            originalRouteTime = beforeAfter.originalRouteTime
                        )
                    )
                }
            }
            is RouteSummaryOneBeforeAfterParameter.After -> {
                // Example: a marker of After(1, ARRIVAL, 18:00) with a first route departing 17:20
                // becomes departure 17:21 and After(2); the originals stay untouched.
                parameter.copy(
                    routeTimeBasis = RouteTimeBasis.DEPARTURE,
                    routeTime = routes.first().summary.move.departureTime.toLocalDateTime().plusMinutes(1),
                    summaryOneBeforeAfter = RouteSummaryOneBeforeAfterParameter.After(
                        amount = beforeAfter.amount + 1,
                        originalRouteBasis = beforeAfter.originalRouteBasis,
                        originalRouteTime = beforeAfter.originalRouteTime
                    )
                )
            }
            else -> {
                // 現在は通常の経路探索の状態
                parameter.copy(
                    routeTimeBasis = RouteTimeBasis.DEPARTURE,
                    routeTime = routes.first().summary.move.departureTime.toLocalDateTime().plusMinutes(1),
                    summaryOneBeforeAfter = RouteSummaryOneBeforeAfterParameter.After(
                        amount = 1,
                        originalRouteBasis = parameter.routeTimeBasis,
                        originalRouteTime = parameter.routeTime
                    )
                )
            }
        }
        //表示時間を更新
        viewModel.setTimeAndBasis(
            RouteTimeAndBasis(
                updated.routeTime,
                updated.routeTimeBasis
            ),
            updated.summaryOneBeforeAfter
        )
        return updated
    }
}
