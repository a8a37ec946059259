/*
 * Notification callback that, when delivered, calls onFinished on the navigation listener.
 * ToggleOffAction posts it after a successful start.
 */
package app.guidance.action;

import com.sysazo.libra.core.LibraContext;

import app.guidance.NaviListenerBase;

public final class ActivateCallback implements LibraContext.NotificationCallback {
    public ActivateCallback() {
        super();
    }

    @Override
    public final void onNotificationDriver(NaviListenerBase naviListener) {
        naviListener.onFinished();
    }
}
