/*
 * Notification callback that tells the listener guidance has arrived through onArrived, carrying
 * no data.
 */
package app.navigation.state;

import com.sysazo.libra.core.LibraContext;
import app.guidance.NaviListenerBase;

public final class RouteHaltAction implements LibraContext.NotificationCallback {

    @Override
    public void onNotificationDriver(NaviListenerBase instance) {
        instance.onArrived();
    }

}
