/*
 * Returns a copy of a normal search parameter whose departure is replaced by a POI search
 * parameter built from the given current location, with no second argument.
 */
package app.route.summary

import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter

class StartPointReplacer(
    private val viewModel: RouteSummaryPagerViewModel,
    private val location: RoutePoiInput.InputCurrentLocation
) {
    operator fun invoke(param: RouteSearchBaseParameter.Normal): RouteSearchBaseParameter.Normal {
        val startPoi = viewModel.routeSearchDelegate.createPoiSearchParameter(location, null)
        return param.copy(departure = startPoi)
    }
}
