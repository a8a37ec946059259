package app.route.summary

private suspend fun RouteSummaryPageItemFragment.showWalkGradientLegendIfNecessary() {
    val (showLegend, showWalkGradientSwitch) = routeViewModel.getShouldShowWalkGradientLegendAndSwitch()
    // Emitted unconditionally, even when both flags are false.
    summaryPagerHolderViewModel.emitEvent(
        action = RouteSummaryPagerViewModel.UiEvent.UpdateWalkGradientMapPartsVisible(
            showLegend = showLegend,
            showSwitch = showWalkGradientSwitch,
        ),
    )
}
