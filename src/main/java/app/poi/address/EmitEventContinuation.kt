package app.poi.address

import kotlinx.coroutines.CoroutineScope

/** Coroutine body launched by [BuildingNameListViewModel] to publish [event] on its event flow. */
fun emitEvent(
    viewModel: BuildingNameListViewModel,
    event: BuildingNameListViewModel.Event
): suspend CoroutineScope.() -> Unit = {
    viewModel.eventChannel.emit(event)
}
