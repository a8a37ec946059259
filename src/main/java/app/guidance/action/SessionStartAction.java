/*
 * Starts location updates on the positioning handler when it is not already active, and posts
 * StartCallback on success. stop posts StopCallback.
 */
package app.guidance.action;

import com.sysazo.libra.core.LibraContext;

import app.guidance.LocationSourceBase;
import app.settings.InitialLocationSetting;
import app.navigation.state.GuidanceMode;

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
        // An already active source makes start return false with no callback.
        if (source.isActive) {
            started = false;
        } else {
            // Updates stop first (clearState; stopUpdates releases the source for good), then any
            // pending starter setting replaces the current one, so updates restart with the newest setting.
            source.clearState();
            InitialLocationSetting pending = source.starterSetting;
            if (pending != null) {
                source.starterCache = pending;
                source.starterSetting = null;
            }
            // isActive is set before startUpdates. The starter setting is applied only after
            // updates start, using the cache that may just have been replaced.
            source.isActive = true;
            source.startUpdates();
            source.applyStarterSetting(source.starterCache);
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
