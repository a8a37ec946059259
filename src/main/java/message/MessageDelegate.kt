package message

import app.snackbar.SnackbarEvents
import app.snackbar.SnackbarMessage

/**
 * The view-model side of snackbars: a view model delegates to one of these to show a message or
 * dismiss the one showing, and its screen observes the same object as [SnackbarEvents].
 */
interface MessageDelegate : SnackbarEvents {
    fun showMessage(message: SnackbarMessage)

    fun dismissMessage()
}
