/*
 * Wraps a map id and a source point so that invoking it suspends while the view model loads the
 * area around that point.
 */
package com.sysazo.local.sysazo.route.ui.selvonex.top

internal class SelvoNexImageSuspendLambda(
    private val viewModel: SelvoNexViewModel,
    private val mapId: Int,
    private val pointX: Int,
    private val pointY: Int,
) {
    suspend operator fun invoke() {
        viewModel.loadAreaAround(mapId, pointX, pointY)
    }
}
