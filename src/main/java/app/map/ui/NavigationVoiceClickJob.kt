/*
 * Persists the navigation voice toggle by invoking SaveNavigationVoiceEnabled with the chosen
 * value.
 */
package app.map.ui

import app.navigation.flow.SaveNavigationVoiceEnabled

internal suspend fun MapNavigationSettingViewModel.NavigationVoiceClickJob(navigationVoice: Boolean) {
            SaveNavigationVoiceEnabled(navigationSettingUseCase, navigationVoice)()
}
