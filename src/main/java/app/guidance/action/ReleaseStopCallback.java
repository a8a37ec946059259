/*
 * Posted by ReleaseAction.stop. On delivery it only requires the listener to be non-null and calls
 * nothing on it.
 */
package app.guidance.action;

import com.sysazo.libra.core.LibraContext;

import java.util.Objects;

import app.guidance.NaviListenerBase;

public final class ReleaseStopCallback implements LibraContext.NotificationCallback {
    public ReleaseStopCallback() {
        super();
    }

    @Override
    public final void onNotificationDriver(NaviListenerBase naviListener) {
        Objects.requireNonNull(naviListener);
    }
}
