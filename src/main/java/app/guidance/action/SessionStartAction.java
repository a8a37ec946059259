package app.guidance.action;

import com.sysazo.libra.core.LibraContext;

import app.guidance.LocationSourceBase;
import app.location.PositionSource;
import app.navigation.state.GuidanceMode;

/**
 * Activates positioning. stop only posts a notification.
 */
public final class SessionStartAction implements NaviAction {
    public SessionStartAction() {
        super();
    }

    @Override
    public final boolean isAllowedIn(GuidanceMode mode) {
        return true;
    }

    @Override
    public final boolean start(LibraContext context) {
        LocationSourceBase source = context.getPositioningHandler();
        boolean started;
        // Already active returns false and posts no callback.
        if (source.isActive) {
            started = false;
        } else {
            // Updates stop first, then any pending source replaces the current one, so updates
            // restart on the newest source.
            source.stopUpdates();
            PositionSource pending = source.pendingSource;
            if (pending != null) {
                source.currentSource = pending;
                source.pendingSource = null;
            }
            source.isActive = true;
            source.startUpdates(source.currentSource);
            started = true;
        }
        if (started) {
            context.postNotificationCallback(new StartCallback());
            return true;
        }
        return false;
    }

    @Override
    public final void stop(LibraContext context) {
        context.postNotificationCallback(new StopCallback());
    }
}
