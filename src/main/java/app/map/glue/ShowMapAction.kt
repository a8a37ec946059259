package app.map.glue

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.map.MapViewModel

internal suspend fun showMapAction(
    viewModel: MapViewModel,
) {
    // Falls back to another location source when no current location is available
    val location: NTGeoLocation = viewModel.positioningUseCase.fetchCurrentLocation(false).getValueOrNull()
        ?: viewModel.positioningUseCase.fetchLocation() ?: return
    // The map is shown only once a location is known, from either source.
    viewModel.mapUseCase.mapController.showMap(
        location,
    )
}
