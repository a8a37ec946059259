/*
 * State action that passes the weather forecast captured at construction to the guidance state's
 * onWeatherForecast when applied.
 */
package app.guidance;

import app.navigation.state.GuidanceState;
import com.sysazo.components.routesearch.guidance.NTWeatherForecastInfo;

public final class WeatherDispatch implements LibraStateMachine.StateAction
{
    public final NTWeatherForecastInfo weatherInfo;

    public WeatherDispatch(final NTWeatherForecastInfo weatherInfo)
    {
        this.weatherInfo = weatherInfo;
    }

    @Override
    public final void apply(final GuidanceState state)
    {
        state.onWeatherForecast(this.weatherInfo);
    }
}
