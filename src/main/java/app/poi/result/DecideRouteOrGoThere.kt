/*
 * Decides how a request to go to a POI is handled by emitting one of two UI events through the
 * view model. When positioning is unavailable, it opens the route input top screen with the POI as
 * arrival. Otherwise it starts a route search from info the view model builds for the POI.
 */
package app.poi.result

import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg

class DecideRouteOrGoThere(
    private val viewModel: PoiSearchResultViewModel,
    private val poi: Poi,
) {
    suspend operator fun invoke() {
        if (!viewModel.positioningUseCase.isPositioningAvailable()) {
            val routePoiInputs = viewModel.settingsUseCase.loadInputs()
            // Departure stays null when no saved inputs are loaded.
            val parameter = TotalnaviTopInputArg.SearchParameter(
                routePoiInputs?.departure,
                RoutePoiInput.InputPoi(poi, RoutePoiType.Arrival()), null, null, null, null
            )
            viewModel.emitEvent(PoiSearchResultViewModel.UiEvent.ShowTotalnaviTop(parameter))
            return
        }

        val info = viewModel.buildRouteSearchInfo(poi)
        viewModel.emitEvent(PoiSearchResultViewModel.UiEvent.RouteSearch(info))
    }

}
