package app.map.ui

internal suspend fun MapNavigationSettingViewModel.NavigationVoiceClickJob(navigationVoice: Boolean) {
            // Only persists the flag; this job changes no UI state itself.
            navigationSettingUseCase.saveNavigationVoiceEnable(navigationVoice)
}
