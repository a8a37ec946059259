/*
 * Builds a map-mode route summary request for the chosen spot, tagged with a fixed origin label,
 * and emits it as a navigation event.
 */
package app.lanrazo.edit

import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryLayoutMode
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg

internal suspend fun LanraZoListViewModel.goThere(lanraZo: Poi) {
    val routeSearchInfo = buildRouteSearchInfo(lanraZo)
    val input = RouteSummaryPagerInputArg.normal(
        info = routeSearchInfo,
        layoutMode = RouteSummaryLayoutMode.MAP,
        from = "My地点一覧"
    )
    eventFlow.emit(LanraZoListViewModel.LanraZoListEvent.ShowRouteSummaryPager(input))
}
