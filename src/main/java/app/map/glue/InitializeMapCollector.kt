package app.map.glue

import com.sysazo.local.sysazo.map.MapViewModel

internal suspend fun initializeMapCollector(
    viewModel: MapViewModel,
    skyViewEnabled: Boolean,
) {
    // This only saves the sky view flag to settings.
    viewModel.settingUseCase.saveSkyViewEnabledCoroutine(skyViewEnabled)
}
