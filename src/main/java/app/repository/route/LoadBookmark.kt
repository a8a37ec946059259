package app.repository.route

/**
 * Gets current search bookmarks.
 */
class LoadBookmark(
    private val repository: ValdeVanRepository
) {
    /**
     * Reads the histories again on every call, since this class caches nothing.
     */
    suspend fun execute(): List<ValdeVan> {
        return repository.searchHistoryRepository.getSearchHistories()
    }
}
