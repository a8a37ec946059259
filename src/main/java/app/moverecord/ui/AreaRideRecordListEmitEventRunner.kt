package app.moverecord.ui

/**
 * Suspends until events accepts the event, depending on how events buffers.
 */
public suspend fun AreaRideRecordListViewModel.emitAreaRideRecordListEvent(event: AreaRideRecordListEvent) {
    events.emit(event)
}
