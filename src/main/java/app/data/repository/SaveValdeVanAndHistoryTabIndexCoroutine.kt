/*
 * Returns an unrun suspend block that stores the index in the repository's lastHeight, then writes
 * it to the data source.
 */
package app.data.repository

import kotlinx.coroutines.CoroutineScope

internal class SaveValdeVanAndHistoryTabIndexCoroutine(
    private val repository: SummaryRepositoryImpl,
    private val index: Int,
) {
    suspend operator fun invoke(): suspend CoroutineScope.() -> Unit {
        return {
            // Set first, so lastHeight already holds the new index even if the data-source write
            // throws.
            repository.lastHeight = index
            repository.dataSource.setValdeVanAndHistoryTabIndex(index)
        }
    }
}
