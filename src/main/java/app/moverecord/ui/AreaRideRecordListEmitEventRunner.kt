/*
 * Forwards an event to the view model's events flow via a suspending emit.
 */
package app.moverecord.ui

import app.moverecord.ui.AreaRideRecordListViewModel.AreaRideRecordListEvent

public suspend fun AreaRideRecordListViewModel.emitAreaRideRecordListEvent(event: AreaRideRecordListEvent) {
    events.emit(event)
}
