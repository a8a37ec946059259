/*
 * Notification callback whose only action is to require a non-null listener, and whose constructor
 * argument is not stored.
 */
package app.navigation.state;

import com.sysazo.libra.core.LibraContext;
import app.guidance.NaviListenerBase;

import java.util.Objects;

public final class NoopRouteAction implements LibraContext.NotificationCallback {

    public NoopRouteAction(boolean f) {
    }

    @Override
    public void onNotificationDriver(NaviListenerBase instance) {
        Objects.requireNonNull(instance);
    }

}
