package app.map.ui

import com.sysazo.local.sysazo.ntdomainmodel.map.MapTextSize
import kotlinx.coroutines.flow.update

internal suspend fun MapNavigationSettingViewModel.SaveMapTextSizeJob(size: MapTextSize) {
            // The UI state updates before the save; a null state stays null and only the save
            // runs.
            _uiState.update {
                it?.copy(
                    mapSettingUiModel = it.mapSettingUiModel.copy(
                        mapTextSize = size
                    )
                )
            }
            mapSettingUseCase.saveMapTextSize(size)
}
