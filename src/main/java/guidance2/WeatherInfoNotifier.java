/*
 * Runnable that forwards weather information to a session: for each of forecast, alert and sudden
 * rain that is non-null, it wraps the value in its own action object and posts it through
 * LibraSessionHolder.postToLibra, using the source of the listener adapter behind the navigator.
 * The three posts are independent and run in the fixed order forecast, alert, sudden rain, so a
 * run with all three set posts three times and one with none posts nothing.
 */
package guidance2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.components.navi.navigation.NavigationListener;
import com.sysazo.components.routesearch.guidance.NTWeatherAlertInfo;
import com.sysazo.components.routesearch.guidance.NTWeatherForecastInfo;
import com.sysazo.components.routesearch.guidance.NTWeatherSuddenRainInfo;

import app.guidance.ListenerAdapter;
import app.guidance.LibraSessionHolder;
import app.guidance.NavigationController;
import app.guidance.SuddenRainAction;
import app.guidance.WeatherAlertAction;
import app.guidance.WeatherDispatch;

public final class WeatherInfoNotifier implements Runnable {

    @Nullable
    public final NTWeatherForecastInfo forecast;

    @NonNull
    public final NavigationListener navigator;

    @Nullable
    public final NTWeatherAlertInfo alert;

    @Nullable
    public final NTWeatherSuddenRainInfo suddenRain;

    /**
     * Any of the three weather values may be null. When run() dispatches, the navigator must be a
     * NavigationController whose callback is a ListenerAdapter; otherwise the cast throws
     * ClassCastException.
     */
    public WeatherInfoNotifier(
            @Nullable
                    NTWeatherForecastInfo forecast,
            @NonNull
                    NavigationListener navigator,
            @Nullable NTWeatherAlertInfo alert, @Nullable NTWeatherSuddenRainInfo suddenRain) {
        this.forecast = forecast;
        this.navigator = navigator;
        this.alert = alert;
        this.suddenRain = suddenRain;
    }

    @Override
    public final void run() {
        if (forecast != null) {
            // The cast chain sits inside each branch, so it is evaluated only when that value is
            // present; with all three values null no cast happens.
            ListenerAdapter adapter = (ListenerAdapter) ((NavigationController) navigator).callback;
            LibraSessionHolder.postToLibra(adapter.source, new WeatherDispatch(forecast));
        }

        if (alert != null) {
            ListenerAdapter adapter = (ListenerAdapter) ((NavigationController) navigator).callback;
            LibraSessionHolder.postToLibra(adapter.source, new WeatherAlertAction(alert));
        }

        if (suddenRain != null) {
            ListenerAdapter adapter = (ListenerAdapter) ((NavigationController) navigator).callback;
            LibraSessionHolder.postToLibra(adapter.source, new SuddenRainAction(suddenRain));
        }
    }
}
