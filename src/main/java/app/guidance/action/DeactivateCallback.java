/*
 * Notification callback that calls onPaused on the navigation listener when delivered.
 * ToggleOffAction.stop posts it.
 */
package app.guidance.action;

import com.sysazo.libra.core.LibraContext;

import app.guidance.NaviListenerBase;

public final class DeactivateCallback implements LibraContext.NotificationCallback {
    public DeactivateCallback() {
        super();
    }

    @Override
    public final void onNotificationDriver(NaviListenerBase naviListener) {
        naviListener.onPaused();
    }
}
