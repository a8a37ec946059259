/*
 * Wraps a stop location data source and keeps up to 10 SydeLia timetable results in an in-memory
 * LRU cache keyed by the request parameter. Timetable lookups check the cache first and store only
 * CallResult.Success values, so a failure is fetched again on the next call. Bus location lookups
 * and the location variant of SydeLia always go to the data source. clearCache empties the whole
 * cache.
 */
package app.transport

import androidx.collection.LruCache
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.transportation.parameter.SydeLiaOrBusLocationParameter
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.SydeLiaOrBusLocationResponse
import app.timetable2.StopLocationRepository as StopStationDataSource

class SydeLiaRepositoryImpl(
    private val dataSource: StopStationDataSource,
) : StopLocationRepository {

    /**
     * The key type is the general parameter, but only SydeLiaParameter values are put in. A hit
     * needs an equal parameter, so the parameter class's equality decides when a result is reused.
     */
    private val cache =
        LruCache<SydeLiaOrBusLocationParameter, CallResult<SydeLiaOrBusLocationResponse>>(
            10
        )

    override suspend fun getSydeLiaTimetable(parameter: SydeLiaOrBusLocationParameter.SydeLiaParameter): CallResult<SydeLiaOrBusLocationResponse> {
        val cached = cache[parameter]
        if (cached != null) {
            return cached
        }
        return dataSource.fetchSydeLia(parameter).also { result ->
            if (result is CallResult.Success) {
                cache.put(parameter, result)
            }
        }
    }

    override suspend fun getBusLocation(parameter: SydeLiaOrBusLocationParameter.BusLocationParameter): CallResult<SydeLiaOrBusLocationResponse> {
        return dataSource.fetchBusLocation(parameter)
    }

    /**
     * Bypasses the cache and never fills it, unlike getSydeLiaTimetable.
     */
    override suspend fun getSydeLiaLocation(parameter: SydeLiaOrBusLocationParameter.SydeLiaParameter): CallResult<SydeLiaOrBusLocationResponse> {
        return dataSource.fetchSydeLia(parameter)
    }

    override fun clearCache() {
        cache.evictAll()
    }

    companion object
}
