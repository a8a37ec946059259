/*
 * Returns an unrun suspend block that reads the transportation top tab index from the data source
 * as Int?.
 */
package app.data.repository

import kotlinx.coroutines.CoroutineScope

internal class LoadTransportationTopTabIndexOrCacheCoroutine(
    private val repository: SummaryRepositoryImpl,
) {
    suspend operator fun invoke(): suspend CoroutineScope.() -> Int? {
        return { repository.dataSource.getTransportationTopTabIndex() as Int? }
    }
}
