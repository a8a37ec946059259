package converter

import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryRequestedParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter
import routehistory.toNormalBaseParameter

/**
 * A normal parameter is returned as it is. A history parameter is rebuilt from the parameter the
 * history was requested with and the condition; without either of them, or when the history has
 * no departure or arrival, the result is null.
 */
fun toNormalParameter(
    parameter: RouteSearchBaseParameter,
    historyParameter: RouteHistoryRequestedParameter?,
    condition: RouteSearchCondition?,
): RouteSearchBaseParameter.Normal? = when (parameter) {
    is RouteSearchBaseParameter.Normal -> parameter
    is RouteSearchBaseParameter.History ->
        if (historyParameter != null && condition != null) {
            parameter.toNormalBaseParameter(historyParameter, condition)
        } else {
            null
        }
}
