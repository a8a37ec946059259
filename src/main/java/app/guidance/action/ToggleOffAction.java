/*
 * Stops an active positioning handler. start clears isActive and the handler's state, then posts
 * ActivateCallback, and returns false if the source was already inactive. stop posts
 * DeactivateCallback.
 */
package app.guidance.action;

import com.sysazo.libra.core.LibraContext;

import app.guidance.LocationSourceBase;
import app.navigation.state.GuidanceMode;

public final class ToggleOffAction implements NaviAction {
    public ToggleOffAction() {
        super();
    }

    @Override
    public final boolean isAllowedIn(GuidanceMode mode) {
        return true;
    }

    @Override
    public final boolean start(LibraContext context) {
        LocationSourceBase source = context.getPositioningHandler();
        boolean stopped;
        // An inactive source is left untouched, so a second toggle-off reports false.
        if (!source.isActive) {
            stopped = false;
        } else {
            // isActive is cleared before updates stop.
            source.isActive = false;
            source.clearState();
            stopped = true;
        }
        if (stopped) {
            context.postNotificationCallback(new ActivateCallback());
            return true;
        }
        return false;
    }

    @Override
    public final void stop(LibraContext context) {
        context.postNotificationCallback(new DeactivateCallback());
    }
}
