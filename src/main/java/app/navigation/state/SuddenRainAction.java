/*
 * Notification callback built from an NTWeatherSuddenRainInfo that it does not keep; handling a
 * notification only checks that the listener is non-null.
 */
package app.navigation.state;

import com.sysazo.components.routesearch.guidance.NTWeatherSuddenRainInfo;
import com.sysazo.libra.core.LibraContext;

import java.util.Objects;

import app.guidance.NaviListenerBase;

public final class SuddenRainAction implements LibraContext.NotificationCallback {

    public SuddenRainAction(NTWeatherSuddenRainInfo info) {
    }

    @Override
    public final void onNotificationDriver(NaviListenerBase listener) {
        // A null listener throws NullPointerException; a non-null one is left untouched.
        Objects.requireNonNull(listener);
    }
}
