package routehistory

import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryRequestedParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter
import com.sysazo.local.sysazo.domainmodel.unit.Minutes

/**
 * Rebuilds a normal search parameter from a history search: the points, time, basis, mode, via
 * order and use section come from the parameter the history was requested with, the condition
 * is the one given. Returns null when the departure or arrival is missing.
 */
fun RouteSearchBaseParameter.History.toNormalBaseParameter(
    historyRequestedParameter: RouteHistoryRequestedParameter,
    condition: RouteSearchCondition,
): RouteSearchBaseParameter.Normal? {
    val inputs = historyRequestedParameter.routePoiInputs
    val departure = inputs.departure?.toSearchPoiParameter(null) ?: return null
    val arrival = inputs.arrival?.toSearchPoiParameter(null) ?: return null
    val via = inputs.viaList?.map { it.poiInput.toSearchPoiParameter(it.stayTime) }?.takeIf { it.isNotEmpty() }
    return RouteSearchBaseParameter.Normal(
        departure = departure,
        arrival = arrival,
        via = via,
        routeTimeBasis = historyRequestedParameter.routeTimeBasis,
        routeTime = historyRequestedParameter.routeTime,
        routeSearchMode = historyRequestedParameter.routeSearchMode,
        condition = condition,
        viaOrder = historyRequestedParameter.routeViaOrder,
        useSection = inputs.useSection,
    )
}

private fun RoutePoiInput.toSearchPoiParameter(stayTime: Minutes?): RouteSearchPoiParameter =
    RoutePoiInputConverter.toSearchPoiParameter(this, stayTime)
