/*
 * Saves the building-shade setting and then updates the UI state with one of two compare-and-set
 * loops. When shading is turned on while 3D buildings are hidden, 3D buildings are also saved as
 * visible before the UI update.
 */
package app.map.ui

import app.map2.Building3dVisibleSaver
import app.map2.SaveBuildingShadeVisibleCoroutine
import kotlinx.coroutines.withContext

class BuildingShadeToggle(
    private val viewModel: MapNavigationSettingViewModel,
    private val enabled: Boolean,
) {
    suspend fun run() {
        val mapSettingUseCase = viewModel.mapSettingUseCase
        val state = viewModel.uiState

        // The save runs in the use case's scope context and completes before the 3D-building
        // setting is read.
        withContext(mapSettingUseCase.scope) {
            SaveBuildingShadeVisibleCoroutine(mapSettingUseCase, enabled)()
        }

        // ON にする際に 3D建物が非表示なら、3D建物も ON にする
        if (enabled && !mapSettingUseCase.loadBuilding3dVisible()) {
            withContext(mapSettingUseCase.scope) {
                Building3dVisibleSaver(mapSettingUseCase, enabled = true)()
            }

            // UI 表示も更新
            while (true) {
                val currentState = state.value
                val newState = currentState?.let {
                    MapNavigationSettingUiModel.withMapSettingUiModel(
                        it, MapSettingUiModel.`copy$default`(it.mapSettingUiModel, true, true, null, 0x73),
                    )
                }
                // compareAndSet fails if another writer changed the state after it was read, so
                // the loop re-reads and retries; a null state stays null.
                if (state.compareAndSet(currentState, newState)) break
            }

            // Returning here skips the second loop, which would overwrite this model with
            // different values.
            return
        }

        while (true) {
            val currentState = state.value
            val newState = currentState?.let {
                MapNavigationSettingUiModel.withMapSettingUiModel(
                    it, MapSettingUiModel.`copy$default`(it.mapSettingUiModel, false, enabled, null, 0x77),
                )
            }
            if (state.compareAndSet(currentState, newState)) break
        }
    }
}
