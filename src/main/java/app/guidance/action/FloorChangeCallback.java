/*
 * Carries a result code to the listener. On delivery it calls onDistanceChanged with the code
 * FloorChangeAction.stop chose: 1000, 1002 or 1003.
 */
package app.guidance.action;

import com.sysazo.libra.core.LibraContext;

import app.guidance.NaviListenerBase;

public final class FloorChangeCallback implements LibraContext.NotificationCallback {
    public final int code;

    public FloorChangeCallback(int code) {
        super();
        this.code = code;
    }

    @Override
    public final void onNotificationDriver(NaviListenerBase naviListener) {
        naviListener.onDistanceChanged(this.code);
    }
}
