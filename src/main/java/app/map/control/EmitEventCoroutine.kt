/*
 * Emits the given layer event on the view model's mutableLayerEvents, suspending as emit requires.
 */
package app.map.control

import com.sysazo.local.sysazo.uicommon.map.ShowMapViewModel

internal suspend fun emitEventCoroutine(
    viewModel: ShowMapViewModel,
    event: ShowMapViewModel.Event,
) {
    viewModel.mutableLayerEvents.emit(event)
}
