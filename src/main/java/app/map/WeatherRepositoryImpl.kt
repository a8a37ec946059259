/*
 * Adapts the weather data source to this package's WeatherRepository. Fetches run on the injected
 * dispatcher, and the source's CallResult is returned unchanged.
 */
package app.map

import app.data.weather.WeatherRepository as WeatherDataSource
import app.result.CallResult
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.map.weather.Weather
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class WeatherRepositoryImpl(
    private val dataSource: WeatherDataSource,
    private val dispatcher: CoroutineDispatcher
): WeatherRepository {

    /**
     * The location is forwarded as is.
     */
    override suspend fun fetchWeather(location: NTGeoLocation): CallResult<List<Weather>> = withContext(dispatcher){
        dataSource.getWeather(location)
    }

}
