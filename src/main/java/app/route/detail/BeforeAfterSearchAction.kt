/*
 * Turns a tap on an earlier or later train option into a new route search; the class is itself a
 * function of BeforeAfterRange, so it can be handed over as that callback. Each call derives a
 * departure-based search parameter from the route and navigates to the before/after summary with
 * it. It then logs the tap and, for Before or After only, a route-selected event.
 */
package app.route.detail

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.analytics.RouteSelectedLogEvent
import com.sysazo.local.sysazo.domainmodel.route.Route
import com.sysazo.local.sysazo.domainmodel.route.beforeafter.BeforeAfterParameter
import com.sysazo.local.sysazo.domainmodel.route.beforeafter.BeforeAfterRange
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter
import app.map.layer.CommonUtils

class BeforeAfterSearchAction(
    private val route: Route,
    private val searchParameter: RouteSearchParameter.Normal,
    private val viewModel: RouteDetailPageFragment,
) : (BeforeAfterRange) -> Unit {
    override fun invoke(range: BeforeAfterRange) {
        // When the helper yields null, the action ends here, so there is no navigation and no
        // analytics event at all.
        val beforeAfterParams = CommonUtils.buildBeforeAfterParams(route, 0) ?: return
        // The new search is always anchored on departure at the source's departure time, whatever
        // basis the original search used.
        val nextBaseParameter =
            searchParameter.baseParameter.copy(
                beforeAfterParameter =
                BeforeAfterParameter.createFromSource(
                    source = beforeAfterParams,
                    range = range,
                    moveSlideIncludePassGoal = false,
                ),
                routeTimeBasis = RouteTimeBasis.DEPARTURE,
                routeTime = beforeAfterParams.departureTime.toLocalDateTime(),
            )
        // Only the base parameter is swapped; every other field of the normal search parameter is
        // carried over by the copy.
        val nextParameter = searchParameter.copy(baseParameter = nextBaseParameter)

        with(viewModel) {
            viewModel.navigate(
                viewModel, null, BeforeAfterSummaryNavigation(nextParameter),
            )
        }

        viewModel
            .getPagerViewModel()
            .logFirebaseEvent(
                FirebaseEvent.Event.RouteDetailTapPrevAfterTrain(
                    range,
                ),
            )

        // Before and After each log their own route-selected event; a combined range logs none.
        when (range) {
            is BeforeAfterRange.Before ->
                viewModel.getDetailViewModel().sendSelectedRoute(
                    RouteSelectedLogEvent.BEFORE_SEARCH,
                )
            is BeforeAfterRange.After ->
                viewModel.getDetailViewModel().sendSelectedRoute(
                    RouteSelectedLogEvent.AFTER_SEARCH,
                )
            is BeforeAfterRange.BeforeAfter -> Unit
        }
    }
}
