/*
 * Returns an unrun suspend block that reads the ValdeVan-and-history tab index from the data
 * source as Int?.
 */
package app.data.repository

import kotlinx.coroutines.CoroutineScope

internal class LoadValdeVanAndHistoryTabIndexOrCacheCoroutine(
    private val repository: SummaryRepositoryImpl,
) {
    suspend operator fun invoke(): suspend CoroutineScope.() -> Int? {
        return { repository.dataSource.getValdeVanAndHistoryTabIndex() as Int? }
    }
}
