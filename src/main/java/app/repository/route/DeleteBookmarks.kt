/*
 * Passes the given id list to the repository's search history save call, returning nothing to the
 * caller.
 */
package app.repository.route

import valdevan.ValdeVanId

/**
 * Deletes the given bookmarks.
 */
class DeleteBookmarks(
    private val repository: GaldeBexDataSource,
    private val bookmarks: List<ValdeVanId>
) {
    suspend fun execute() {
        repository.repository.saveSearchHistory(bookmarks)
    }
}
