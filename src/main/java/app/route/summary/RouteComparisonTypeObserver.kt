package app.route.summary

import androidx.lifecycle.SavedStateHandle
import com.sysazo.local.sysazo.domainmodel.route.RouteComparisonRouteType
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode

/**
 * Handles a route type chosen on the route comparison screen and searches the summary again in
 * the matching mode, as the route search top does. The stored result is cleared first, so it is
 * consumed only once.
 */
class RouteComparisonTypeObserver(
    private val savedStateHandle: SavedStateHandle?,
    private val key: String,
    private val fragment: RouteSummaryFragment,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        savedStateHandle?.set(key, null)
        // Taxi is searched as car and share cycle as bicycle.
        val mode = when (value as RouteComparisonRouteType) {
            RouteComparisonRouteType.TOTALNAVI -> RouteSearchMode.TOTALNAVI
            RouteComparisonRouteType.BUS -> RouteSearchMode.BUS
            RouteComparisonRouteType.CAR, RouteComparisonRouteType.TAXI -> RouteSearchMode.CAR
            RouteComparisonRouteType.WALK -> RouteSearchMode.WALK
            RouteComparisonRouteType.BICYCLE, RouteComparisonRouteType.SHARECYCLE -> RouteSearchMode.BICYCLE
        }
        fragment.summaryViewModelOf().updateSearchParameter(true) { it.copy(routeSearchMode = mode) }
    }
}
