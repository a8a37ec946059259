/*
 * Pushes one event into the station-select view model's event flow, suspending until it is
 * delivered.
 */
package app.moverecord.ui

class EmitEventCoroutine(
    private val viewModel: MoveRecordEditSelectStationViewModel,
    private val event: MoveRecordEditSelectStationViewModel.Event,
) {

    suspend fun run() {
        viewModel._events.emit(event)
    }
}
