package app.status

import app.text.UiText

/**
 * Progress of one search run: loading until the response arrives, then completed or failed with
 * the message to show.
 */
sealed class SearchStatus {
    object Loading : SearchStatus()

    object Completed : SearchStatus()

    data class Failed(val message: UiText) : SearchStatus()
}
