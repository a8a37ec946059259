/*
 * Asks the map controller to save its last tracking mode.
 */
package app.map.glue

import com.sysazo.local.sysazo.map.MapViewModel

internal suspend fun saveTrackingModeAction(
    viewModel: MapViewModel,
) = viewModel.mapUseCase.mapController.saveLastTrackingMode()
