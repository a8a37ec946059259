/*
 * Extension that emits one Unit value into the view model's mutablePageSelections.
 */
package app.navigation

internal suspend fun TransportationTopViewModel.emitLocationBeAvailableEvent() {
    mutablePageSelections.emit(Unit)
}
