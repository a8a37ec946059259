/*
 * Fetches weather for a location by passing its latitude and longitude to WeatherApi, wrapping the
 * call in safeApiCallItems.
 */
package map.remote

import app.api.safeApiCallItems
import app.data.weather.WeatherRepository
import com.sysazo.components.common.location.NTGeoLocation

/**
 * 天気リモートデータソース
 */
internal class WeatherRemoteDataSource(
    private val api: WeatherApi,
) : WeatherRepository {

    override suspend fun getWeather(location: NTGeoLocation) = safeApiCallItems {
        /* 天気情報取得 */
        api.fetchWeather(
            location.latitude,
            location.longitude,
        )
    }
}
