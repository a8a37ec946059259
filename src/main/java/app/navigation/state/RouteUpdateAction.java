/*
 * Notification callback that passes its stored queue item to the listener's onRouteUpdated.
 */
package app.navigation.state;

import com.sysazo.libra.core.LibraContext;
import app.audio.QueueItem;
import app.guidance.NaviListenerBase;

public final class RouteUpdateAction implements LibraContext.NotificationCallback {

    /**
     * Final, so every run delivers the same item.
     */
    public final QueueItem routeData;

    public RouteUpdateAction(QueueItem routeData) {
        this.routeData = routeData;
    }

    @Override
    public void onNotificationDriver(NaviListenerBase instance) {
        instance.onRouteUpdated(routeData);
    }

}
