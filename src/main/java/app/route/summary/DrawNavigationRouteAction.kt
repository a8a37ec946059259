/*
 * When live navigation is on, redraws each stored route section other than the one whose id
 * matches routeId, using the latest route response. It then refreshes the route card with the
 * saved walk-gradient setting.
 */
package app.route.summary

class DrawNavigationRouteAction(private val parentViewModel: RouteSummaryPageItemViewModel, private val isLiveNavigation: Boolean, private val routeId: String?) {
    suspend fun execute() {
        if (isLiveNavigation) {
            parentViewModel.routeSectionStates.values.forEach {
                if (it.ntRouteId != routeId) {
                    // A section whose own id finds no entry in the map is skipped rather than
                    // drawn.
                    val value = parentViewModel.routeSectionStates[it.ntRouteId] ?: return@forEach
                    parentViewModel.mapRouteUseCase.drawRoutes(value.updateWithRoute(parentViewModel.routeResponseState.value?.routes, false), false, null, false, false)
                }
            }
        }
        parentViewModel.updateRouteCardState(parentViewModel.mapSettingUseCase.loadEnabledWalkRouteGradient(), true)
    }
}
