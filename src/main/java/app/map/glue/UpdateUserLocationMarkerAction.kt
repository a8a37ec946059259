/*
 * Sets the user location marker type to the view model's loaded map state.
 */
package app.map.glue

import com.sysazo.local.sysazo.map.MapViewModel

internal suspend fun updateUserLocationMarkerAction(
    viewModel: MapViewModel,
) = viewModel.layerRepository.setUserLocationType(
    type = viewModel.loadMapState(),
)
