/*
 * Builds the search parameter for the "one earlier" step of the route summary: an arrival-based
 * search one minute before the first listed route arrives. The summaryOneBeforeAfter marker counts
 * how many steps the search is away from the original one. An After count is unwound first, a
 * Before count grows, and a plain search starts Before(1) with its original basis and time saved.
 * The result is also passed to the view model's setTimeAndBasis before it is returned.
 */
package app.route.summary

import com.sysazo.local.sysazo.domainmodel.route.Route
import com.sysazo.local.sysazo.domainmodel.route.beforeafter.RouteSummaryOneBeforeAfterParameter
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter
import app.route.parameter.RouteTimeAndBasis

/**
 * 一つ前:同じ設定で到着を-1分から探索
 */
class ShiftArrivalEarlier(
    private val routes: List<Route>,
    private val viewModel: RouteSummaryPagerViewModel
): (RouteSearchBaseParameter.Normal) -> RouteSearchBaseParameter.Normal {

    /**
     * routes.first() throws NoSuchElementException on an empty list in every branch except the one
     * that restores the original search.
     */
    override fun invoke(parameter: RouteSearchBaseParameter.Normal): RouteSearchBaseParameter.Normal {
        val updated = when (val beforeAfter = parameter.summaryOneBeforeAfter) {
            is RouteSummaryOneBeforeAfterParameter.After -> {
                val amount = beforeAfter.amount
                // After(1) is one step later than the original, so one step earlier lands back on
                // it: the saved basis and time come back and the marker is cleared, while a larger
                // After count only shrinks by one.
                if (amount == 1) {
                    //元の探索条件に戻る
                    parameter.copy(
                        routeTimeBasis = beforeAfter.originalRouteBasis,
                        routeTime = beforeAfter.originalRouteTime,
                        summaryOneBeforeAfter = null
                    )
                } else {
                    //前に戻る
                    parameter.copy(
                        routeTimeBasis = RouteTimeBasis.ARRIVAL,
                        routeTime = routes.first().summary.move.arrivalTime.toLocalDateTime().minusMinutes(1),
                        summaryOneBeforeAfter = RouteSummaryOneBeforeAfterParameter.After(
                            amount = beforeAfter.amount - 1,
                            originalRouteBasis = beforeAfter.originalRouteBasis,
                            originalRouteTime = beforeAfter.originalRouteTime
                        )
                    )
                }
            }
            is RouteSummaryOneBeforeAfterParameter.Before -> {
                // Example: a plain departure search at 9:00 whose first route arrives at 9:40
                // gives arrival 9:39 with Before(1, DEPARTURE, 9:00); if the next first route
                // arrives at 9:30, the next call gives 9:29 and Before(2) with the same saved
                // originals.
                parameter.copy(
                    routeTimeBasis = RouteTimeBasis.ARRIVAL,
                    routeTime = routes.first().summary.move.arrivalTime.toLocalDateTime().minusMinutes(1),
                    summaryOneBeforeAfter = RouteSummaryOneBeforeAfterParameter.Before(
                        amount = beforeAfter.amount + 1,
                        originalRouteBasis = beforeAfter.originalRouteBasis,
                        originalRouteTime = beforeAfter.originalRouteTime
                    )
                )
            }
            else -> {
                // 現在は通常の経路探索の状態
                parameter.copy(
                    routeTimeBasis = RouteTimeBasis.ARRIVAL,
                    routeTime = routes.first().summary.move.arrivalTime.toLocalDateTime().minusMinutes(1),
                    summaryOneBeforeAfter = RouteSummaryOneBeforeAfterParameter.Before(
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
