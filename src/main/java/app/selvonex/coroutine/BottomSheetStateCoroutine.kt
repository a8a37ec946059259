package app.selvonex.coroutine

import com.sysazo.local.sysazo.route.ui.selvonex.top.SelvoNexViewModel

suspend fun bottomSheetStateCoroutine(
    state: SelvoNexViewModel.ErrorSource,
    viewModel: SelvoNexViewModel
) {
    // Dispatches on the position of the error source; any other position does nothing
    when (state.ordinal) {
        0 -> viewModel.selectCurrentLocationArea()
        1 -> {
            // Reloading needs the full saved position, so if latitude, longitude or radius is null
            // nothing is loaded.
            val lat = viewModel.selvoNexState.latitude ?: return
            val lon = viewModel.selvoNexState.longitude ?: return
            val radius = viewModel.selvoNexState.radius ?: return
            viewModel.loadAreaAround(lat, lon, radius)
        }
    }
}
