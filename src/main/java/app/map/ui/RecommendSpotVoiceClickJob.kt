/*
 * Persists the recommended-spot voice toggle by invoking SaveRecommendSpotVoiceEnabled with the
 * navigation setting use case.
 */
package app.map.ui

import app.navigation.flow.SaveRecommendSpotVoiceEnabled

internal suspend fun MapNavigationSettingViewModel.RecommendSpotVoiceClickJob(recommendSpotVoice: Boolean) {
            SaveRecommendSpotVoiceEnabled(navigationSettingUseCase, recommendSpotVoice)()

            }
