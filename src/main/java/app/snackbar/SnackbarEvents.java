package app.snackbar;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * What a screen observes for snackbars: the messages to show, and requests to dismiss the one
 * showing.
 */
public interface SnackbarEvents {
    Flow<SnackbarMessage> messages();

    Flow<Unit> dismissals();
}
