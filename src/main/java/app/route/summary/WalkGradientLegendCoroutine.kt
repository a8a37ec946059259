/*
 * Reads whether the walk gradient legend and its switch should show, then emits one event setting
 * both visibilities on the pager.
 */
package app.route.summary

suspend fun RouteSummaryFragment.showWalkGradientLegendIfNecessary() {
    val (showLegend, showWalkGradientSwitch) = routeViewModelOf().getShouldShowWalkGradientLegendAndSwitch()
    summaryViewModelOf().emitEvent(
        event = RouteSummaryPagerViewModel.UiEvent.UpdateWalkGradientMapPartsVisible(
            isLegendVisible = showLegend,
            isSwitchVisible = showWalkGradientSwitch,
        ),
    )
}
