/*
 * Asks the map controller of the view model's map use case to initialize the location.
 */
package app.map.glue

import app.map.constant.FollowMode
import com.sysazo.local.sysazo.map.MapViewModel

internal suspend fun initializeLocationCollector(
    viewModel: MapViewModel,
    followMode: FollowMode,
) = viewModel.mapUseCase.mapController.initializeLocation()
