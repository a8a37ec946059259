package app.route.summary

import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchConditionWithMode
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter

class ModeConditionParameterMapper(
    private val mode: RouteSearchConditionWithMode,
) : (RouteSearchBaseParameter.Normal) -> RouteSearchBaseParameter.Normal {
    override fun invoke(normalParameter: RouteSearchBaseParameter.Normal): RouteSearchBaseParameter.Normal {
        // Takes mode and condition from the wrapped mode, always drops mochaQuery, and
        // keeps every other field of normalParameter unchanged.
        return normalParameter.copy(
            routeSearchMode = mode.mode,
            condition = mode.condition,
            mochaQuery = null,
        )
    }
}
