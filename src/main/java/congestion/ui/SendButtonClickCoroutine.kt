/*
 * Emits the shared UI event object to the view model's channel on send clicks.
 */
package congestion.ui

internal suspend fun AboutTransportCongestionViewModel.onSendButtonClick() {
    eventChannel.emit(AboutTransportCongestionViewModel.UiEvent.UiEventObject.INSTANCE)
}
