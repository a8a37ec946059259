/*
 * Returns an unrun suspend block that stores the index in the repository's lastWidth, then writes
 * it to the data source.
 */
package app.data.repository

import kotlinx.coroutines.CoroutineScope

internal class SavePoiSearchTopTabIndexCoroutine(
    private val repository: SummaryRepositoryImpl,
    private val index: Int,
) {
    suspend operator fun invoke(): suspend CoroutineScope.() -> Unit {
        return {
            // Set first, so lastWidth already holds the new index even if the data-source write
            // throws.
            repository.lastWidth = index
            repository.dataSource.setPoiSearchTopTabIndex(index)
        }
    }
}
