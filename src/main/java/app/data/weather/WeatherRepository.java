/*
 * One suspending call that takes an NTGeoLocation and completes with a CallResult holding a list
 * of Weather entries.
 */
package app.data.weather;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.map.weather.Weather;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.result.CallResult;

public interface WeatherRepository {

    Object getWeather(NTGeoLocation location, Continuation<? super CallResult<? extends List<Weather>>> continuation);
}
