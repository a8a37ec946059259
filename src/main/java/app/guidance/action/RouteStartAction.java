/*
 * RouteAction variant tied to a road-type listener. start clears the resource flag, posts a
 * notification, copies guidanceEnabled from the validated primary request onto its own route and
 * runs startGuidance. stop destroys the route unconditionally, clears the flag and posts a
 * notification.
 */
package app.guidance.action;

import com.sysazo.libra.core.LibraContext;

import java.util.Objects;

import app.guidance.NaviListenerBase;
import app.guidance.GuidanceRoadType;
import app.route.search.GuidanceRoute;

public final class RouteStartAction extends RouteAction {

    public final GuidanceRoadType listener;

    public RouteStartAction(GuidanceRoadType listener, GuidanceRoute route) {
        super(route);
        this.listener = listener;
    }

    @Override
    public final boolean start(LibraContext context) {
        super.route.acquire(this);
        boolean started = true;
        try {
            // A rejected route returns false without clearing the resource flag or posting
            // anything.
            if ((super.route.secondary) || !super.route.hasGuidance()) {
                started = false;
            } else {
                context.clearResourceFlag();
                context.postNotificationCallback(new LibraContext.NotificationCallback() {
                    @Override
                    public final void onNotificationDriver(NaviListenerBase naviListener) {
                        GuidanceRoadType roadType = RouteStartAction.this.listener;
                        Objects.requireNonNull(naviListener);
                    }
                });
                // If validateRoute throws here, the notification above has already been posted.
                super.route.guidanceEnabled = RouteAction.validateRoute(context).guidanceEnabled;
                RouteAction.startGuidance(context, super.route);
            }
            return started;
        } finally {
            super.route.release(this);
        }

    }

    @Override
    public final void stop(LibraContext context) {
        // The route is destroyed before the flag is cleared, whatever its guidanceEnabled value.
        super.route.destroy();
        context.clearResourceFlag();
        context.postNotificationCallback(new LibraContext.NotificationCallback() {
            @Override
            public final void onNotificationDriver(NaviListenerBase naviListener) {
                GuidanceRoadType roadType = RouteStartAction.this.listener;
                Objects.requireNonNull(naviListener);
            }
        });
    }
}
