/*
 * Posted by SessionStartAction.stop. Delivering it calls onStarted on the navigation listener.
 */
package app.guidance.action;

import com.sysazo.libra.core.LibraContext;

import app.guidance.NaviListenerBase;

public final class StopCallback implements LibraContext.NotificationCallback {
    public StopCallback() {
        super();
    }

    @Override
    public final void onNotificationDriver(NaviListenerBase naviListener) {
        naviListener.onStarted();
    }
}
