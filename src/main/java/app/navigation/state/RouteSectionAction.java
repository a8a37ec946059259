/*
 * Notification callback that passes its stored queue item to the listener's onVoiceGuide.
 */
package app.navigation.state;

import com.sysazo.libra.core.LibraContext;
import app.audio.QueueItem;
import app.guidance.NaviListenerBase;

public final class RouteSectionAction implements LibraContext.NotificationCallback {

    /**
     * Final, so every run delivers the same item.
     */
    public final QueueItem routeSection;

    public RouteSectionAction(QueueItem routeSection) {
        this.routeSection = routeSection;
    }

    @Override
    public void onNotificationDriver(NaviListenerBase instance) {
        instance.onVoiceGuide(routeSection);
    }

}
