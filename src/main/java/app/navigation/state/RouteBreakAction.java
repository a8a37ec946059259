/*
 * Notification callback that passes its stored queue item to the listener's onRouteChanged.
 */
package app.navigation.state;

import com.sysazo.libra.core.LibraContext;
import app.audio.QueueItem;
import app.guidance.NaviListenerBase;

public final class RouteBreakAction implements LibraContext.NotificationCallback {

    /**
     * Final, so every run of this callback delivers the same item.
     */
    public final QueueItem routeRequest;

    public RouteBreakAction(QueueItem routeRequest) {
        this.routeRequest = routeRequest;
    }

    @Override
    public void onNotificationDriver(NaviListenerBase instance) {
        instance.onRouteChanged(routeRequest);
    }

}
