/*
 * Persists the sky view toggle through SaveSkyViewEnabledCoroutine and the map setting use case.
 */
package app.map.ui

import app.map2.SaveSkyViewEnabledCoroutine

internal suspend fun MapNavigationSettingViewModel.SkyViewClickJob(mapSkyViewEnabled: Boolean) {
            SaveSkyViewEnabledCoroutine(mapSettingUseCase, mapSkyViewEnabled)()
}
