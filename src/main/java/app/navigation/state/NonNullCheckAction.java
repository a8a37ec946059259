/*
 * Notification callback whose only work is requiring a non-null listener; it holds no fields, so
 * neither constructor argument is kept.
 */
package app.navigation.state;

import com.sysazo.libra.core.LibraContext;

import java.util.Objects;

import app.guidance.NaviListenerBase;

public final class NonNullCheckAction implements LibraContext.NotificationCallback {

    public NonNullCheckAction(int code, String message) {
    }

    @Override
    public final void onNotificationDriver(NaviListenerBase listener) {
        // Throws NullPointerException for a null listener; otherwise returns without using it.
        Objects.requireNonNull(listener);
    }
}
