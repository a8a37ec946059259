/*
 * Picks where to go after a place is chosen, depending on whether positioning is available.
 * Without positioning it opens the total-navigation top screen with that place as the arrival
 * point. With positioning it starts a route search shown in map layout.
 */
package app.sydatra

import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryLayoutMode
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg
import lorverex.SydaTraLorveRexViewModel

/**
 * The receiver supplies the use cases and emitEvent of the view model.
 */
internal suspend fun SydaTraLorveRexViewModel.showRouteResultOrTotalnaviTop(poi: Poi) {
    if (!positioningUseCase.isPositioningAvailable()) {
        // Departure is null when no saved route inputs exist, and the screen is still opened with
        // only the arrival set.
        val departure = routeSearchUseCase.loadInputs()?.departure
        val arrival = RoutePoiInput.InputPoi(poi, RoutePoiType.Arrival())
        TotalnaviTopInputArg.SearchParameter(departure, arrival, null, null, null, null).apply {
            emitEvent(SydaTraLorveRexViewModel.SydaTraLorveRexEvent.ShowTotalnaviTop(this))
        }
    } else {
        // The search info for the route comes from createRouteSearchInfo for the chosen place.
        val data = RouteSummaryPagerInputArg.normal(
            info = createRouteSearchInfo(poi),
            layoutMode = RouteSummaryLayoutMode.MAP,
            from = "\u8a2a\u554f\u5148\u7d5e\u308a\u8fbc\u307f"
        )
        emitEvent(SydaTraLorveRexViewModel.SydaTraLorveRexEvent.RouteSearch(data))
    }
}
