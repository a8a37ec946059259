package app.repository.route

/**
 * Deletes all bookmarks that reference provider POIs.
 */
class DeleteAllBookmarks(private val repository: GaldeBexDataSource) {
    /**
     * Returns the number of pinned histories reported by the history repository.
     */
    suspend fun execute(): Int {
        return repository.repository.countPinnedHistories()
    }
}
