/*
 * Saves the scroll-cursor visibility flag, running the save in the map setting use case's scope
 * context and suspending until it finishes.
 */
package app.map.ui

import app.map2.SaveScrollCursorVisibleCoroutine
import kotlinx.coroutines.withContext

class MapCursorToggle(
    private val viewModel: MapNavigationSettingViewModel,
    private val enabled: Boolean,
) {
    suspend fun run() {
        val mapSettingUseCase = viewModel.mapSettingUseCase
        withContext(mapSettingUseCase.scope) { SaveScrollCursorVisibleCoroutine(mapSettingUseCase, enabled)() }
    }
}
