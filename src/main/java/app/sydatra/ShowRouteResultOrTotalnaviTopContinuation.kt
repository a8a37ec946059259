package app.sydatra

import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryLayoutMode
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg
import lorverex.SydaTraLorveRexViewModel

/**
 * The context receiver supplies the use cases and emitEvent of the view model.
 */
context(SydaTraLorveRexViewModel)
private suspend fun showRouteResultOrTotalnaviTop(poi: Poi) {
    // Without positioning, the search top opens with the stored departure and this POI as arrival.
    // The departure may be null. Otherwise route results are shown directly.
    if (!positioningUseCase.isAvailable) {
        val departure = routeSearchUseCase.loadInputs()?.departure
        val arrival = RoutePoiInput.InputPoi(poi, RoutePoiType.Arrival())
        TotalnaviTopInputArg.SearchParameter(departure, arrival).apply {
            emitEvent(SydaTraLorveRexViewModel.SydaTraLorveRexEvent.ShowTotalnaviTop(this))
        }
    } else {
        val data = RouteSummaryPagerInputArg.extractRouteSummaryPagerInputArg(
            routeSearchInfo = buildRouteSearchInfo(poi),
            layoutMode = RouteSummaryLayoutMode.MAP,
            divisionTitle = "\u8a2a\u554f\u5148\u7d5e\u308a\u8fbc\u307f"
        )
        emitEvent(SydaTraLorveRexViewModel.SydaTraLorveRexEvent.RouteSearchEvent(data))
    }
}
