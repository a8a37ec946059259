package app.map.ui

internal suspend fun MapNavigationSettingViewModel.SpotAnnotationClickJob(mapSpotAnnotation: Boolean) {
            // Only persists the flag; this job changes no UI state itself.
            mapSettingUseCase.saveMapSpotAnnotationEnable(mapSpotAnnotation)
}
