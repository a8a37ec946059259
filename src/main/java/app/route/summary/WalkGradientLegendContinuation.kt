/*
 * Gets whether the walk gradient legend can be shown and whether it should be, then emits both in
 * one setup event.
 */
package app.route.summary

import app.route.summary.RouteSummaryPageItemViewModel.Event

fun RouteSummaryPageItemViewModel.setupWalkGradientLegendVisible() = inLaunch {
    val (canShow, shouldShow) = getShouldShowWalkGradientLegendAndSwitch()
    emitEvent(Event.EmitSetupWalkGradientMapPartsEvent(canShow, shouldShow))
}
