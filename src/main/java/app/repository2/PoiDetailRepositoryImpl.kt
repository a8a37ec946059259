/*
 * Fetches POI details from a data source. getPoiDetail always goes to the source, while
 * getCachedPoiDetail first checks a small LRU cache keyed by the search parameter.
 */
package app.repository2

import androidx.collection.LruCache
import app.repository.PoiDetailRepository as PoiDetailDataSource
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail
import marketplace.PoiDetailSearchParameter

class PoiDetailRepositoryImpl(
    private val dataSource: PoiDetailDataSource,
) : PoiDetailRepository {

    /**
     * Holds at most MAX_SIZE (10) results; putting an eleventh parameter evicts the least recently
     * used one.
     */
    private val cache = LruCache<PoiDetailSearchParameter, CallResult<PoiDetail>>(
        MAX_SIZE
    )

    override suspend fun getPoiDetail(code: PoiDetailSearchParameter): CallResult<PoiDetail> {
        // Neither reads nor fills the cache.
        return dataSource.getPoiDetail(code)
    }

    override suspend fun getCachedPoiDetail(code: PoiDetailSearchParameter): CallResult<PoiDetail> {
        // Serve from the cache when present; only successful results are cached.
        return cache[code] ?: run {
            val call = dataSource.getPoiDetail(code)
            // A failed call is not stored, so the next request for the same parameter queries the
            // source again.
            if (call is CallResult.Success) {
                cache.put(code, call)
            }
            call
        }
    }

    override fun clearCache() {
        cache.evictAll()
    }

    companion object {
        private const val MAX_SIZE = 10
    }
}
