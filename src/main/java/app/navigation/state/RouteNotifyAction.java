/*
 * Notification callback that passes its stored queue item to the listener's onGuideImage.
 */
package app.navigation.state;

import com.sysazo.libra.core.LibraContext;
import app.audio.QueueItem;
import app.guidance.NaviListenerBase;

public final class RouteNotifyAction implements LibraContext.NotificationCallback {

    /**
     * Final, so every run delivers the same item.
     */
    public final QueueItem routeInfo;

    public RouteNotifyAction(QueueItem routeInfo) {
        this.routeInfo = routeInfo;
    }

    @Override
    public void onNotificationDriver(NaviListenerBase instance) {
        instance.onGuideImage(routeInfo);
    }

}
