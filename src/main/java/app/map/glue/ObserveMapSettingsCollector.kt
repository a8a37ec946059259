/*
 * Sets building shading from the 3D mode flag. Outside 3D mode, it also shows buildings when the
 * saved building 3D setting is on.
 */
package app.map.glue

import com.sysazo.local.sysazo.map.MapViewModel

internal suspend fun observeMapSettingsCollector(
    viewModel: MapViewModel,
    is3dMode: Boolean,
) {
    // Shading follows is3dMode.
    viewModel.mapUseCase.mapController.setBuildingShadeVisible(
        is3dMode,
    )
    if (is3dMode) {
        return
    }
    with(viewModel.settingUseCase) {
        // When the setting is off, buildings are not hidden here.
        if (loadBuilding3dVisible()) {
            viewModel.mapUseCase.mapController.setBuildingsVisible(true)
        }
    }
}
