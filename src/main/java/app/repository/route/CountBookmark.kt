/*
 * Returns the search history count reported by the wrapped data source's repository.
 */
package app.repository.route

class CountBookmark(
    private val repository: GaldeBexDataSource
) {
    suspend fun execute(): Int {
        return repository.repository.countSearchHistories()
    }
}
