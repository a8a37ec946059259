/*
 * Returns an unrun suspend block that reads the POI search top tab index from the data source as
 * Int?.
 */
package app.data.repository

import kotlinx.coroutines.CoroutineScope

internal class LoadPoiSearchTopTabIndexOrCacheCoroutine(
    private val repository: SummaryRepositoryImpl,
) {
    suspend operator fun invoke(): suspend CoroutineScope.() -> Int? {
        return { repository.dataSource.getPoiSearchTopTabIndex() as Int? }
    }
}
