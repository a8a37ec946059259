/*
 * Notification callback that passes a stored QueueItem.DataSource, not a whole queue item, to the
 * listener's onEvent.
 */
package app.navigation.state;

import com.sysazo.libra.core.LibraContext;
import app.audio.QueueItem;
import app.guidance.NaviListenerBase;

public final class RouteSwitchAction implements LibraContext.NotificationCallback {

    /**
     * Final, so every run delivers the same data source.
     */
    public final QueueItem.DataSource routeEvent;

    public RouteSwitchAction(QueueItem.DataSource routeEvent) {
        this.routeEvent = routeEvent;
    }

    @Override
    public void onNotificationDriver(NaviListenerBase instance) {
        instance.onEvent(routeEvent);
    }

}
