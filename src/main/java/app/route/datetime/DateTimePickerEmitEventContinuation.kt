package app.route.datetime

/**
 * Suspending wrapper around applyEvents.emit, so callers must already run inside a coroutine.
 */
suspend fun DateTimePickerViewModel.emitEvent(event: DateTimePickerViewModel.ViewModelEvent) =
    applyEvents.emit(event)
