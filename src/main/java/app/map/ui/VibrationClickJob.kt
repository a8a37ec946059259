/*
 * Persists the vibration toggle by invoking SaveVibrationEnabled with the navigation setting use
 * case.
 */
package app.map.ui

import app.navigation.flow.SaveVibrationEnabled

internal suspend fun MapNavigationSettingViewModel.VibrationClickJob(vibrationEnabled: Boolean) {
            SaveVibrationEnabled(navigationSettingUseCase, vibrationEnabled)()
}
