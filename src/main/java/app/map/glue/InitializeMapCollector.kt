/*
 * Saves the given sky view flag by building a SaveSkyViewEnabledCoroutine from the setting use
 * case and invoking it at once.
 */
package app.map.glue

import app.map2.SaveSkyViewEnabledCoroutine
import com.sysazo.local.sysazo.map.MapViewModel

internal suspend fun initializeMapCollector(
    viewModel: MapViewModel,
    skyViewEnabled: Boolean,
) {
    SaveSkyViewEnabledCoroutine(viewModel.settingUseCase, skyViewEnabled)()
}
