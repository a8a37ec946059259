/*
 * Returns the search history list read from the wrapped repository, with no filtering or caching
 * done here.
 */
package app.repository.route

import valdevan.ValdeVan

/**
 * Gets current search bookmarks.
 */
class LoadBookmark(
    private val repository: GaldeBexDataSource
) {
    suspend fun execute(): List<ValdeVan> {
        return repository.repository.getSearchHistories()
    }
}
