/*
 * Function object that appends one POI to the via list of a normal search parameter, built through
 * the view model's route search delegate with a null second argument. A null via list becomes a
 * one-entry list, and the result is a copy of the input.
 */
package app.route.summary

import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter
import kotlin.jvm.internal.Lambda

class AddViaPoiAction(
    private val viewModel: RouteSummaryPagerViewModel,
    private val poi: RoutePoiInput.InputPoi,
) : Lambda<RouteSearchBaseParameter.Normal>(1), Function1<RouteSearchBaseParameter.Normal, RouteSearchBaseParameter.Normal> {
    override fun invoke(
        parameter: RouteSearchBaseParameter.Normal,
    ): RouteSearchBaseParameter.Normal {
        // 経由地リストの末尾に追加する
        val via = parameter.via?.toMutableList() ?: mutableListOf()
        via.add(viewModel.routeSearchDelegate.createPoiSearchParameter(poi, null))
        return parameter.copy(via = via)
    }
}
