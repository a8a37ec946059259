/*
 * Saves the 3D building visibility first, then updates uiState, where a null state stays null.
 * Turning the switch off while the building shade is on also saves the shade as off.
 */
package app.map.ui

import app.map2.Building3dVisibleSaver
import app.map2.SaveBuildingShadeVisibleCoroutine
import kotlinx.coroutines.flow.update

/**
 * 3D建物スイッチ切替時のJob
 */
internal suspend fun MapNavigationSettingViewModel.Building3dClickJob(
    isChecked: Boolean,
) {
    Building3dVisibleSaver(mapSettingUseCase, isChecked)()
    if (!isChecked) {
        // 3D建物スイッチを切った場合は3D建物影も強制的にOFF
        if (mapSettingUseCase.loadBuildingShadeVisible()) {
            SaveBuildingShadeVisibleCoroutine(mapSettingUseCase, false)()
            uiState.update {
                it?.let { s -> MapNavigationSettingUiModel.withMapSettingUiModel(
                    s, MapSettingUiModel.`copy$default`(s.mapSettingUiModel, false, false, null, 0x73),
                ) }
            }
            // This branch has already updated uiState, so the return skips the general update
            // below.
            return
        }
    }
    uiState.update {
        it?.let { s -> MapNavigationSettingUiModel.withMapSettingUiModel(
            s, MapSettingUiModel.`copy$default`(s.mapSettingUiModel, isChecked, false, null, 0x7B),
        ) }
    }
}
