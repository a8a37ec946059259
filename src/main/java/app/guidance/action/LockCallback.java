/*
 * Posted by LockAction after a successful lock request. On delivery it only requires the listener
 * to be non-null.
 */
package app.guidance.action;

import com.sysazo.libra.core.LibraContext;

import java.util.Objects;

import app.guidance.NaviListenerBase;

public final class LockCallback implements LibraContext.NotificationCallback {
    public LockCallback() {
        super();
    }

    @Override
    public final void onNotificationDriver(NaviListenerBase naviListener) {
        Objects.requireNonNull(naviListener);
    }
}
