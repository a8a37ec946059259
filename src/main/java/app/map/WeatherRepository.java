package app.map;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.map.weather.Weather;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.result.CallResult;

/**
 * Provides a method to fetch the weather for a location.
 *
 * 特定の地点の天気を取得するメソッドを提供する
 */
public interface WeatherRepository {
    /**
     * One location can yield a list of several Weather entries, delivered through the
     * continuation.
     */
    Object fetchWeather(NTGeoLocation nTGeoLocation, Continuation<? super CallResult<? extends List<Weather>>> continuation);
}
