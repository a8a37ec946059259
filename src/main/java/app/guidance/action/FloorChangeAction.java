/*
 * Resumes paused guidance and can switch the navigation core to a given floor of the current
 * route. When a secondary resource is active, it then resumes or restarts route simulation to
 * match. start does the floor switch and resume, and updateSecondaryResource then syncs the
 * simulation. stop posts a FloorChangeCallback whose code comes from the controller's navigating
 * and indoor flags. The action is allowed only while guidance is paused.
 */
package app.guidance.action;

import com.sysazo.components.navi.navigation.NavigationCore;
import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.route.NTRouteFloorInfo;
import com.sysazo.components.routesearch.route.RouteResultHolder;
import com.sysazo.libra.core.LibraContext;

import app.guidance.NavigationController;
import app.navigation.state.GuidanceMode;
import app.route.search.GuidanceRoute;

public final class FloorChangeAction implements NaviAction {
    /**
     * Target floor of the current route. -1 means resume on whatever floor the core already uses.
     */
    public final int floorIndex;


    public FloorChangeAction() {
        super();
        this.floorIndex = -1;
    }

    public FloorChangeAction(int floorIndex) {
        super();
        this.floorIndex = floorIndex;
    }

    @Override
    public final boolean isAllowedIn(GuidanceMode mode) {
        return GuidanceMode.GuidePause == mode;
    }

    @Override
    public final boolean start(LibraContext context) {
        // -1 resumes without switching to a specific floor
        if (this.floorIndex == -1) {
            if (!context.getNavigationHandler().navigation.resume()) {
                return false;
            }
        } else {
            NavigationController controller = context.getNavigationHandler();
            int floor = this.floorIndex;
            NavigationCore navigation = controller.navigation;
            NTNvRouteResult routeResult;
            NTRouteFloorInfo floorInfo;
            boolean resumed;
            // Switching needs a valid current route, an index below its floor count and a floor
            // whose data is not indoor. For example, with 3 floors, index 3 fails the count check
            // and start returns false without resuming.
            if (navigation.isRouteValid(navigation.currentRoute)
                    && (routeResult = navigation.currentRoute.routeResult).getFloorCount() > floor
                    && !(floorInfo = routeResult.getFloorInfo(floor)).getFloorData().isIndoor()) {
                // The route matcher's start position is reset only when the floor actually
                // changes. Resuming on the same floor keeps the matcher where it was.
                if (floor != navigation.floorIndex) {
                    navigation.routeMatcher.setStartPosition(floorInfo.getStartRoutePosition());
                }
                navigation.floorIndex = floor;
                resumed = navigation.resume();
            } else {
                resumed = false;
            }
            if (!resumed) {
                return false;
            }
        }
        // Simulation is synced only after navigation has resumed. A failed resume has already
        // returned false and left the simulation untouched.
        if (context.isSecondaryActive()) {
            FloorChangeAction.updateSecondaryResource(context, this.floorIndex);
        }
        return true;
    }

    @Override
    public final void stop(LibraContext context) {
        // 1003 when not navigating, 1002 when navigating with the indoor flag set, otherwise 1000.
        // The not-navigating check takes precedence.
        int code;
        if (!context.getNavigationHandler().navigating) {
            code = 1003;
        } else if (context.getNavigationHandler().indoorFlag) {
            code = 1002;
        } else {
            code = 1000;
        }
        context.postNotificationCallback(new FloorChangeCallback(code));
    }

    /**
     * Requires a running but paused simulation, a non-secondary primary request and a complete
     * entry for the current search identifier. Otherwise it throws IllegalStateException.
     */
    private static void updateSecondaryResource(LibraContext context, int floorIndex) {
        if (context.getRouteSimulationHandler().isRunning()) {
            if (context.getRouteSimulationHandler().isPaused()) {
                GuidanceRoute route = context.getPrimaryRequest();
                if ((route == null) || (route.secondary)) {
                    throw new IllegalStateException("Not set guidance route result");
                }
                RouteResultHolder entry = route.findEntryFor(context.getRouteSearchIdentifier());
                if ((entry == null) || (entry.routeResult == null) || (entry.guidanceResult == null)) {
                    throw new IllegalStateException("No identifier route search result during navigation.");
                }
                // With no floor change and the primary already held as the secondary request, the
                // paused simulation just resumes. Otherwise it restarts, on floor 0 for -1. On
                // success the route is set as secondary resource; on failure that resource is
                // released.
                if ((floorIndex == -1) && (route == context.getSecondaryRequest())) {
                    context.getRouteSimulationHandler().resume();
                } else {
                    int floor = floorIndex != -1 ? floorIndex : 0;
                    if (context.getRouteSimulationHandler().start(entry, floor)) {
                        context.setSecondaryResource(route);
                    } else {
                        context.releaseSecondaryResource();
                    }
                }
            } else {
                throw new IllegalStateException("Route simulation has already resumed.");
            }
        } else {
            throw new IllegalStateException("Route simulation has not started.");
        }
    }
}
