/*
 * Caches the free pass list in memory after the first successful load from the data source, which
 * runs on the injected dispatcher. Failures are returned uncached and retried next time;
 * clearCache drops the list.
 */
package app.repository.route

import com.sysazo.local.sysazo.domainmodel.route.condition.FreePass
import app.route.repository.FreePassRepository as FreePassDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.result.CallResult

internal class FreePassRepositoryImpl internal constructor(
    private val dataSource: FreePassDataSource,
    private val scope: CoroutineDispatcher,
) : FreePassRepository {
    private var cachedFreePasses: List<FreePass>? = null

    override suspend fun fetchFreePassList() :CallResult<List<FreePass>> {
        // The snapshot of the mutable field makes the null check and the return see the same
        // value.
        val cachedFreePasses = cachedFreePasses
        if (cachedFreePasses != null) return CallResult.Success(cachedFreePasses)
        return withContext(scope) {
            val result = dataSource.fetchFreePasses()
            if (result is CallResult.Success) {
                this@FreePassRepositoryImpl.cachedFreePasses = result.data
            }
            result
        }
    }

    override fun clearCache() {
        cachedFreePasses = null
    }
}
