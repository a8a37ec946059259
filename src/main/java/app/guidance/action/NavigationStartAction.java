/*
 * Starts navigation on a guidance route, either from the beginning or at a floor with a guidance
 * extension. It can also start route simulation on the same entry. The route is acquired for the
 * whole of start and released in finally, even on an early return or an exception. errorCode holds
 * the failure reason, which stop passes with the route to the listener's onSectionEntered.
 */
package app.guidance.action;

import com.sysazo.components.routesearch.guidance.NTNavigationExtensionGuidance;
import com.sysazo.libra.core.LibraContext;

import app.guidance.NaviListenerBase;
import app.navigation.state.GuidanceMode;
import app.route.search.GuidanceRoute;
import app.util.log.Logger;

public final class NavigationStartAction implements NaviAction {
    public final GuidanceRoute route;
    /**
     * -1 starts normal navigation. Any other value selects startNavigationAtFloor and is also used
     * as the simulation floor.
     */
    public int index;
    public int errorCode;
    public NTNavigationExtensionGuidance guidanceExtension;
    public boolean simulate;

    public NavigationStartAction(GuidanceRoute route) {
        super();
        this.index = -1;
        // 1004 is left unchanged after a successful start. Failures set 1001 for a secondary or
        // guidance-less route, or 1002 when the handler refuses to start.
        this.errorCode = 1004;
        this.route = route;
    }

    @Override
    public final boolean isAllowedIn(GuidanceMode mode) {
        return (mode == GuidanceMode.Normal || mode == GuidanceMode.FollowRoad);
    }

    @Override
    public final boolean start(LibraContext context) {
        this.route.acquire(this);
        boolean started = true;

        try {
            boolean hasGuidance;
            hasGuidance = this.route.hasGuidance();

            if ((!hasGuidance || this.route.secondary)) {
                this.errorCode = 1001;
                started = false;
                return started;
            }

            if (this.index == -1) {
                Logger logger = Logger.instance;
                if (!context.getNavigationHandler().startNavigation(this.route)) {
                    this.errorCode = 1002;
                    return false;
                }
            } else {
                Logger logger = Logger.instance;
                if (!context.getNavigationHandler().startNavigationAtFloor(this.route, this.guidanceExtension, this.index)) {
                    this.errorCode = 1002;
                    return false;
                }
            }

            if (this.simulate) {
                int floor = this.index != -1 ? this.index : 0;
                // A failed simulation start throws instead of returning false, and navigation has
                // already started by then.
                if (!context.getRouteSimulationHandler().start(this.route.getCurrentEntry(), floor)) {
                    throw new IllegalStateException("Route simulation failed to start.");
                } else {
                    context.setSecondaryResource(this.route);
                    return started;
                }
            }
        } finally {
            this.route.release(this);
        }
        return started;
    }

    @Override
    public final void stop(LibraContext context) {
        context.postNotificationCallback(new LibraContext.NotificationCallback() {
            @Override
            public final void onNotificationDriver(NaviListenerBase naviListener) {
                NavigationStartAction action = NavigationStartAction.this;
                naviListener.onSectionEntered(action.route, action.errorCode);
            }
        });
    }


}
