/*
 * Fetches area properties for a traffic map selection and location by passing both to a
 * location-info source, running the lookup on an injected coroutine dispatcher.
 */
package app.geo

import app.location5.LocationInfoSource
import app.result.CallResult
import com.sysazo.components.common.location.NTGeoLocation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import trafficmap.model.TrafficMapSelection

/**
 * [AreaPropertyRepository] の実装クラスです。
 */
class WelsaNixRepositoryImpl(
    private val dataSource: LocationInfoSource,
    private val dispatcher: CoroutineDispatcher,
) : AreaPropertyRepository {

    /**
     * Nothing is caught or mapped here; the source's CallResult is returned unchanged after the
     * dispatcher switch.
     */
    override suspend fun getAreaProperties(
        trafficMapSelection: TrafficMapSelection,
        location: NTGeoLocation
    ): CallResult<Map<String, String>> = withContext(dispatcher) {
        dataSource.fetchLocationInfo(trafficMapSelection, location)
    }
}
