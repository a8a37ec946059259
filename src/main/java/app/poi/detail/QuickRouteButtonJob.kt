/*
 * Reads the shown POI detail from the view model, turns it into a POI and builds a RouteSearchInfo
 * whose search parameter and input pair both run from the current location to that POI. The
 * finished info leaves only through a RouteSearch event on the view model, and the job keeps no
 * state of its own.
 */
package app.poi.detail

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInputs
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchInfo
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter
import kotlinx.coroutines.CoroutineScope
import org.threeten.bp.LocalDateTime

/**
 * The quick route button's reset action: a route search from the current location to the shown
 * POI, departing now with the saved search conditions. Without a shown detail nothing happens.
 */
class QuickRouteButtonJob(
    private val viewModel: PoiDetailViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used; all work goes through the view model.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val detail = viewModel.poiDetail.value ?: return
        // The POI carries the view model's floor, plus the customer detail's name when one is
        // loaded and null otherwise.
        val poi = detail.toPoi(viewModel.floor, viewModel.sydaTraCustomerDetail.value?.name)
        // The departure time is read when the job runs, so each press searches from that moment.
        val info = RouteSearchInfo(
            RouteSearchBaseParameter.Normal(
                RouteSearchPoiParameter.CurrentLocation(),
                RouteSearchPoiParameter.fromPoi(poi, null, null, 6),
                null,
                RouteTimeBasis.DEPARTURE,
                LocalDateTime.now(),
                RouteSearchMode.TOTALNAVI,
                viewModel.routeSearchConditionUseCase.loadCondition(),
            ),
            RoutePoiInputs(
                RoutePoiInput.InputCurrentLocation(RoutePoiType.Departure),
                RoutePoiInput.InputPoi(poi, RoutePoiType.Arrival()),
                null,
                null,
            ),
        )
        viewModel.emitEvent(PoiDetailViewModel.PoiDetailEvent.RouteSearch(info))
    }
}
