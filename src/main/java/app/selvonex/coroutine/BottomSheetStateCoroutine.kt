package app.selvonex.coroutine

import com.sysazo.local.sysazo.route.ui.selvonex.top.SelvoNexViewModel

internal suspend fun bottomSheetStateCoroutine(
    state: SelvoNexViewModel.ErrorSource,
    viewModel: SelvoNexViewModel
) {
    // Dispatches on the position of the error source; any other position does nothing
    when (state.ordinal) {
        0 -> viewModel.selectCurrentLocationArea()
        1 -> {
            // Reloads the last tapped point (area id, x, y, as passed to onZoomChanged); if any of
            // them is null nothing is loaded.
            val lat = viewModel.selvoNexState.lastZoom ?: return
            val lon = viewModel.selvoNexState.lastX ?: return
            val radius = viewModel.selvoNexState.lastY ?: return
            viewModel.loadAreaAround(lat, lon, radius)
        }
    }
}
