/*
 * Uses the shown POI as the departure and the arrival parameter held by the ReSearchFromHere
 * action as the goal, builds a RouteSearchInfo from them and hands it to the view model as a
 * RouteSearch event. Apart from which end is the current POI, the search matches
 * QuickRouteButtonJob: the same time basis, mode and loaded condition.
 */
package app.poi.detail

import app.poi.RouteAction
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInputs
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchInfo
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg
import kotlinx.coroutines.CoroutineScope
import org.threeten.bp.LocalDateTime

/**
 * The quick route button's search-from-here action: a route search from the shown POI to the
 * arrival the route screen passed in, departing now with the saved search conditions. Without a
 * shown detail nothing happens.
 */
class QuickRouteResearchJob(
    private val viewModel: PoiDetailViewModel,
    private val action: RouteAction.ReSearchFromHere,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val detail = viewModel.poiDetail.value ?: return
        // This is the same POI conversion as the button job: the floor, plus the customer detail
        // name or null.
        val poi = detail.toPoi(viewModel.floor, viewModel.sydaTraCustomerDetail.value?.name)
        // One arrival object fills both the search parameter and the arrival input, which
        // RouteSummaryPagerInputArg converts, so both describe one destination.
        val arrival = action.arrivalPoiParameter
        val info = RouteSearchInfo(
            RouteSearchBaseParameter.Normal(
                RouteSearchPoiParameter.fromPoi(poi, null, null, 6),
                arrival,
                null,
                RouteTimeBasis.DEPARTURE,
                LocalDateTime.now(),
                RouteSearchMode.TOTALNAVI,
                viewModel.routeSearchConditionUseCase.loadCondition(),
            ),
            RoutePoiInputs(
                RoutePoiInput.InputPoi(poi, RoutePoiType.Departure),
                with(RouteSummaryPagerInputArg) { arrival.toRoutePoiInput(RoutePoiType.Arrival()) },
                null,
                null,
            ),
        )
        viewModel.emitEvent(PoiDetailViewModel.PoiDetailEvent.RouteSearch(info))
    }
}
