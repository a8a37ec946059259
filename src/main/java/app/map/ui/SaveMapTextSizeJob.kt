/*
 * Applies the chosen map text size to the UI state first, then persists it through the map setting
 * use case.
 */
package app.map.ui

import com.sysazo.local.sysazo.ntdomainmodel.map.MapTextSize
import kotlinx.coroutines.flow.update

internal suspend fun MapNavigationSettingViewModel.SaveMapTextSizeJob(size: MapTextSize) {
            // A null state stays null.
            uiState.update {
                it?.let { s -> MapNavigationSettingUiModel.withMapSettingUiModel(
                    s, MapSettingUiModel.`copy$default`(s.mapSettingUiModel, false, false, size, 0x3F)
                ) }
            }
            app.map2.SaveMapTextSizeCoroutine(mapSettingUseCase, size)()
}
