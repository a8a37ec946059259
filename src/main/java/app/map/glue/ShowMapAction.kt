package app.map.glue

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.map.MapViewModel

internal suspend fun showMapAction(
    viewModel: MapViewModel,
) {
    // Falls back to another location source when no current location is available
    val location: NTGeoLocation = viewModel.positioningUseCase.fetchCurrentLocationOrNull(false).value
        ?: viewModel.positioningUseCase.fetchFallbackLocation()
    // A location is always passed, because the fallback covers a missing current location.
    viewModel.mapUseCase.mapController.showMap(
        location,
    )
}
