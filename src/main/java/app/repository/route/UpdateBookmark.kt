package app.repository.route

import org.threeten.bp.LocalDateTime

class UpdateBookmark(
    private val repository: ValdeVanRepository,
    private val bookmarkId: Int,
    private val isFavorite: Boolean,
    private val updatedAt: LocalDateTime,
) {
    /**
     * The caller supplies updatedAt rather than this class reading the clock, so the caller
     * decides the stored timestamp.
     */
    suspend fun execute() {
        repository.searchHistoryRepository.updateHistoryState(
            bookmarkId,
            isFavorite,
            updatedAt
        )
    }
}
