package app.map.ui

internal suspend fun MapNavigationSettingViewModel.VibrationClickJob(vibrationEnabled: Boolean) {
            // Only persists the flag; this job changes no UI state itself.
            navigationSettingUseCase.saveVibrationEnable(vibrationEnabled)
}
