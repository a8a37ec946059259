package app.route.datetime

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Suspending wrapper around mutableEvents.emit, so callers must already run inside a coroutine.
 */
@Suppress("UNCHECKED_CAST")
suspend fun DateTimePickerViewModel.emitEvent(event: DateTimePickerViewModel.ViewModelEvent) =
    (mutableEvents as MutableSharedFlow<Any?>).emit(event)
