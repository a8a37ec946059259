/*
 * Captures a LocationProvider and a flag at construction, then hands both to every listener it is
 * driven with through onRouteSearchResult.
 */
package app.navigation.state;

import com.sysazo.libra.core.LibraContext;

import app.guidance.LocationProvider;
import app.guidance.NaviListenerBase;

public final class ValueApplyAction implements LibraContext.NotificationCallback {
    public final LocationProvider target;
    public final boolean value;

    public ValueApplyAction(LocationProvider target, boolean value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onNotificationDriver(NaviListenerBase listener) {
        // Both fields are final, so every call forwards the same pair; a null listener throws
        // NullPointerException.
        listener.onRouteSearchResult(target, value);
    }
}
