/*
 * Forwards a bookmark id, a favourite flag and an update time to the repository's history state
 * update, returning nothing.
 */
package app.repository.route

import org.threeten.bp.LocalDateTime

class UpdateBookmark(
    private val repository: GaldeBexDataSource,
    private val bookmarkId: Int,
    private val isFavorite: Boolean,
    private val updatedAt: LocalDateTime,
) {
    suspend fun execute() {
        repository.repository.updateHistoryState(
            bookmarkId,
            isFavorite,
            updatedAt
        )
    }
}
