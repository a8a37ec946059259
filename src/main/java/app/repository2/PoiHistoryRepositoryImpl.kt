/*
 * Wraps a POI history data source with an in-memory copy of the full history list, where null
 * means nothing is cached. Each write goes to the source first and changes the copy only when it
 * succeeds. Clearing sets the copy to an empty list, deleting filters it, and adding drops it so
 * that the next getHistory refetches.
 */
package app.repository2

import app.repository.PoiHistoryRepository as PoiHistoryDataSource
import app.result.CallResult
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.poi.history.HistoryPoi
import com.sysazo.local.sysazo.domainmodel.poi.history.PoiHistoryKey

class PoiHistoryRepositoryImpl(private val dataSource: PoiHistoryDataSource) :
    PoiHistoryRepository {

    private var cachedHistories: List<HistoryPoi>? = null

    override suspend fun clearHistory(): CallResult<Unit> {
        return dataSource.clearHistory().also {
            if (it is CallResult.Success) cachedHistories = emptyList()
        }
    }

    override suspend fun deleteHistory(keys: List<PoiHistoryKey>): CallResult<Unit> {
        return dataSource.deleteHistory(keys).also {
            // Entries whose spotKey, wrapped as a PoiHistoryKey, appears in keys are dropped; if
            // nothing was cached, the copy stays null.
            if (it is CallResult.Success) cachedHistories = cachedHistories?.filter {  keys.contains(PoiHistoryKey(it.spotKey)).not() }
        }
    }

    override suspend fun addHistory(poi: Poi): CallResult<Unit> {
        return dataSource.addHistory(poi).also {
            if (it is CallResult.Success) cachedHistories = null
        }
    }

    override suspend fun getHistory(location: NTGeoLocation): CallResult<List<HistoryPoi>> {
        // A cached list is returned whatever the location, so a call with a different location
        // gets the earlier list until an add succeeds or clearCache runs.
        cachedHistories?.let {
            return CallResult.Success(it)
        }
        val result = dataSource.getHistory(location, true)
        cachedHistories = result.getValueOrNull()
        return result
    }

    override suspend fun getNearbyHistory(location: NTGeoLocation, nearby: Boolean): CallResult<List<HistoryPoi>> {
        // Always queries the source and never reads or updates the cached list.
        return dataSource.getHistory(location, nearby)
    }

    override fun clearCache() {
        cachedHistories = null
    }
}
