/*
 * Retrofit call that sends lat and lon as query parameters. The path has no leading slash, so it
 * resolves under the base URL's path.
 */
package map.remote;

import com.sysazo.local.sysazo.domainmodel.map.weather.Weather;
import com.sysazo.local.sysazo.infra.net.response.Items;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;
import kotlin.coroutines.Continuation;

public interface WeatherApi {
    @GET("weather")
    Object fetchWeather(@Query("lat") double lat, @Query("lon") double lon, Continuation<? super Response<Items<Weather>>> continuation);
}
