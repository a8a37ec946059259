/*
 * When invoked, ignores the NavArgs companion and builds DraveTiaStationExitArgs from the held
 * Gateway list converted to an array.
 */
package app.dravetia

import directions.NavArgs
import com.sysazo.local.sysazo.domainmodel.poi.detail.Gateway

internal class GatewayListNavigation(
    private val gatewayList: List<Gateway>,
) : Function1<NavArgs.Companion, NavArgs.DraveTiaStationExitArgs> {
    override fun invoke(p1: NavArgs.Companion) =
        NavArgs.DraveTiaStationExitArgs(gatewayList.toTypedArray())
}
