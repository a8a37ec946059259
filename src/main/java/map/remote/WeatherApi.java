package map.remote;

import com.sysazo.local.sysazo.domainmodel.map.weather.Weather;
import com.sysazo.local.sysazo.infra.net.response.Items;

import app.coroutine.y;

import n40.f;
import n40.t_2;
import kotlin.coroutines.Continuation;

public interface WeatherApi {
    /**
     * Coordinates go as lat and lon; this path has no leading slash.
     */
    @f("weather")
    Object fetchWeather(@t_2("lat") double lat, @t_2("lon") double lon, Continuation<? super y<Items<Weather>>> continuation);
}
