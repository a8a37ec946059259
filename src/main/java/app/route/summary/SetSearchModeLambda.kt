/*
 * A function object that returns a copy of a Normal search parameter with routeSearchMode replaced
 * by the fixed mode, leaving every other field as it was.
 */
package app.route.summary

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter

internal class SetSearchModeLambda(
    private val mode: RouteSearchMode,
) : (RouteSearchBaseParameter.Normal) -> RouteSearchBaseParameter.Normal {

    override fun invoke(
        currentNormal: RouteSearchBaseParameter.Normal,
    ): RouteSearchBaseParameter.Normal {
        return currentNormal.copy(routeSearchMode = mode)
    }
}
