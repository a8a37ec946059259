package app.map.ui

internal suspend fun MapNavigationSettingViewModel.RecommendSpotVoiceClickJob(recommendSpotVoice: Boolean) {
            // Only persists the flag; this job changes no UI state itself.
            navigationSettingUseCase.saveRecommendSpotVoiceEvent(recommendSpotVoice)

            }
