/*
 * Posted by SessionStartAction after location updates start. Delivering it calls onReset on the
 * navigation listener.
 */
package app.guidance.action;

import com.sysazo.libra.core.LibraContext;

import app.guidance.NaviListenerBase;

public final class StartCallback implements LibraContext.NotificationCallback {
    public StartCallback() {
        super();
    }

    @Override
    public final void onNotificationDriver(NaviListenerBase naviListener) {
        naviListener.onReset();
    }
}
