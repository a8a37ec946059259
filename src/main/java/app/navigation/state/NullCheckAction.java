/*
 * Stateless notification callback that only rejects a null listener with NullPointerException and
 * otherwise does nothing.
 */
package app.navigation.state;

import com.sysazo.libra.core.LibraContext;

import java.util.Objects;

import app.guidance.NaviListenerBase;

public final class NullCheckAction implements LibraContext.NotificationCallback {
    @Override
    public final void onNotificationDriver(NaviListenerBase listener) {
        Objects.requireNonNull(listener);
    }
}
