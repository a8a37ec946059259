/*
 * Posted by ReleaseAction after a release attempt. On delivery it only requires the listener to be
 * non-null.
 */
package app.guidance.action;

import com.sysazo.libra.core.LibraContext;

import java.util.Objects;

import app.guidance.NaviListenerBase;

public final class ReleaseStartCallback implements LibraContext.NotificationCallback {
    public ReleaseStartCallback() {
        super();
    }

    @Override
    public final void onNotificationDriver(NaviListenerBase naviListener) {
        Objects.requireNonNull(naviListener);
    }
}
