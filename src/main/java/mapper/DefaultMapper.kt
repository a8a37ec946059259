package mapper

import app.snackbar.SnackbarMessage
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import message.MessageDelegate

/**
 * The [MessageDelegate] each view model factory hands its view model. Messages and dismissals are
 * buffered until the screen collects them, and each is delivered once.
 */
class DefaultMapper : MessageDelegate {
    private val messageChannel = Channel<SnackbarMessage>(Channel.BUFFERED)
    private val dismissChannel = Channel<Unit>(Channel.CONFLATED)

    override fun showMessage(message: SnackbarMessage) {
        messageChannel.trySend(message)
    }

    override fun dismissMessage() {
        dismissChannel.trySend(Unit)
    }

    override fun messages(): Flow<SnackbarMessage> = messageChannel.receiveAsFlow()

    override fun dismissals(): Flow<Unit> = dismissChannel.receiveAsFlow()
}
