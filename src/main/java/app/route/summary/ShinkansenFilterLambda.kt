/*
 * Returns a copy of a Normal search parameter whose condition has its Shinkansen filter list
 * replaced by the fixed list, so an empty list clears it rather than merging.
 */
package app.route.summary

import com.sysazo.local.sysazo.domainmodel.route.condition.ShinkansenTypeTrain
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter

internal class ShinkansenFilterLambda(
    private val shinkansenTypes: List<ShinkansenTypeTrain>,
) : (RouteSearchBaseParameter.Normal) -> RouteSearchBaseParameter.Normal {

    override fun invoke(
        currentNormal: RouteSearchBaseParameter.Normal,
    ): RouteSearchBaseParameter.Normal {
        return currentNormal.copy(
            condition = currentNormal.condition.copy(
                shinkansenFilterList = shinkansenTypes,
            ),
        )
    }
}
