/*
 * Holds one NTWeatherAlertInfo and, when applied, passes the same reference to the guidance
 * state's onWeatherAlert without checking it.
 */
package app.guidance;

import app.navigation.state.GuidanceState;
import com.sysazo.components.routesearch.guidance.NTWeatherAlertInfo;

public final class WeatherAlertAction implements LibraStateMachine.StateAction {

    public final NTWeatherAlertInfo alertInfo;

    public WeatherAlertAction(NTWeatherAlertInfo alertInfo) {
        this.alertInfo = alertInfo;
    }

    @Override
    public final void apply(GuidanceState state) {
        state.onWeatherAlert(alertInfo);
    }
}
