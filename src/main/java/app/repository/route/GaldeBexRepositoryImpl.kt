/*
 * Keeps commuter pass responses behind a soft reference, so the garbage collector may reclaim
 * them, and refills it from the data source on the injected dispatcher when the reference is
 * missing or cleared. A delete patches the cached list instead of refetching it, and a save drops
 * the cache entirely. Each write changes the cache only after the data source reports success.
 */
package app.repository.route

import com.sysazo.local.sysazo.domainmodel.route.GaldeBexResponse
import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFareSection
import com.sysazo.local.sysazo.domainmodel.route.commuter.GaldeBexGroup
import app.route.repository.GaldeBexRepository as GaldeBexDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.result.CallResult
import java.lang.ref.SoftReference

internal class GaldeBexRepositoryImpl internal constructor(
    private val dataSource: GaldeBexDataSource,
    private val scope: CoroutineDispatcher,
) : GaldeBexRepository {
    /**
     * Both null and a reference whose list was collected count as a cache miss in
     * fetchCommuterPasses.
     */
    private var cache: SoftReference<List<GaldeBexResponse>>? = null

    override suspend fun deleteGaldeBex(passNo: String): CallResult<Unit> {
        val result = withContext(scope) {
            dataSource.deleteGaldeBex(passNo)
        }
        if (result is CallResult.Success) {
            // Cached entries of the deleted pass keep their number but lose the pass itself
            cache?.get()?.let { cachedResponses ->
                val newCachedResponses = cachedResponses.map { cachedResponse ->
                    if (cachedResponse.passNo != passNo) {
                        cachedResponse
                    } else {
                        GaldeBexResponse(cachedResponse.passNo, null)
                    }
                }
                // For example, with cached passes A and B, deleting B stores a new list holding A
                // unchanged and B with a null second field.
                cache = SoftReference(newCachedResponses)
            }
        }
        return result
    }

    override suspend fun saveGaldeBex(
        passNo: String,
        galdeBexGroup: GaldeBexGroup,
        commuterFareSections: List<CommuterFareSection>
    ): CallResult<Unit> {
        val result = withContext(scope) {
            dataSource.saveGaldeBex(
                passNo,
                galdeBexGroup,
                commuterFareSections,
            )
        }
        if (result is CallResult.Success) {
            // The saved content is not rebuilt locally, so the next fetch reloads everything.
            cache = null
        }
        return result
    }

    override suspend fun fetchCommuterPasses(): CallResult<List<GaldeBexResponse>> {
        val cachedResponses = cache?.get()
        if (cachedResponses != null) return CallResult.Success(cachedResponses)
        val result = withContext(scope) {
            dataSource.fetchCommuterPasses()
        }
        // This is stored even on failure; when the value is null the reference yields null and the
        // next call fetches again.
        cache = SoftReference<List<GaldeBexResponse>>(result.getValueOrNull())
        return result
    }

    override fun clearCache() {
        cache = null
    }
}
