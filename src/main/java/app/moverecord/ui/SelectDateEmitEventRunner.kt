/*
 * Forwards an event to the view model's eventChannel via a suspending emit.
 */
package app.moverecord.ui

import com.sysazo.local.sysazo.route.ui.record.SelectMoveRecordDateViewModel

public suspend fun SelectMoveRecordDateViewModel.emitSelectDateEvent(event: SelectMoveRecordDateViewModel.Event) {
    eventChannel.emit(event)
}
