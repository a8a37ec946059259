package app.map.ui

internal suspend fun MapNavigationSettingViewModel.SkyViewClickJob(mapSkyViewEnabled: Boolean) {
            // Only persists the flag; this job changes no UI state itself.
            mapSettingUseCase.saveSkyViewEnable(mapSkyViewEnabled)
}
