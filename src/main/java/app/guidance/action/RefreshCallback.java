/*
 * Posted by RefreshAction.stop. Delivering it calls onStopped on the navigation listener.
 */
package app.guidance.action;

import com.sysazo.libra.core.LibraContext;

import app.guidance.NaviListenerBase;

public final class RefreshCallback implements LibraContext.NotificationCallback {
    public RefreshCallback() {
        super();
    }

    @Override
    public final void onNotificationDriver(NaviListenerBase naviListener) {
        naviListener.onStopped();
    }
}
