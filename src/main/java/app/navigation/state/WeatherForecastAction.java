/*
 * Notification callback built from an NTWeatherForecastInfo that it does not keep; handling a
 * notification only checks that the listener is non-null.
 */
package app.navigation.state;

import com.sysazo.components.routesearch.guidance.NTWeatherForecastInfo;
import com.sysazo.libra.core.LibraContext;

import java.util.Objects;

import app.guidance.NaviListenerBase;

public final class WeatherForecastAction implements LibraContext.NotificationCallback {

    public WeatherForecastAction(NTWeatherForecastInfo forecast) {
    }

    @Override
    public final void onNotificationDriver(NaviListenerBase listener) {
        // A null listener throws NullPointerException; a non-null one is left untouched.
        Objects.requireNonNull(listener);
    }
}
