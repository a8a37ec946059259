/*
 * Starts guidance along a route while guidance is on the road or paused. start checks the route
 * and then runs startGuidance. startGuidance makes the route the primary resource, resets the core
 * to floor 0, hands it the current entry, syncs route simulation, saves the halfway section and
 * notifies listeners. validateRoute checks the context's current primary request and throws on a
 * bad sequence. stop reports resultCode through onNodePassed.
 */
package app.guidance.action;

import com.sysazo.components.navi.navigation.NavigationCore;
import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.route.NTRouteSummary;
import com.sysazo.components.routesearch.route.RouteResultHolder;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.libra.core.LibraContext;

import app.guidance.NavigationController;
import app.guidance.NaviListenerBase;
import app.navigation.state.GuidanceMode;
import app.route.search.GuidanceRoute;

public class RouteAction implements NaviAction {
    public final GuidanceRoute route;
    /**
     * Stays 1003 on success. start sets 1001 when the route is secondary or has no guidance.
     */
    public int resultCode;


    public RouteAction(GuidanceRoute route) {
        super();
        this.resultCode = 1003;
        this.route = route;
    }

    @Override
    public final boolean isAllowedIn(GuidanceMode mode) {
        GuidanceMode guideRoad = GuidanceMode.GuideRoad;
        if (mode != guideRoad && mode != GuidanceMode.GuidePause) {
            return false;
        }
        return true;
    }

    @Override
    public boolean start(LibraContext context) {
        this.route.acquire(this);
        boolean started = true;
        try {
            GuidanceRoute current = this.route;
            if ((current.secondary) || !current.hasGuidance()) {
                this.resultCode = 1001;
                started = false;
                return started;
            }
            RouteAction.startGuidance(context, this.route);
            return started;
        } finally {
            this.route.release(this);
        }
    }

    @Override
    public void stop(LibraContext context) {
        context.postNotificationCallback(new LibraContext.NotificationCallback() {
            @Override
            public final void onNotificationDriver(NaviListenerBase naviListener) {
                RouteAction action = RouteAction.this;
                naviListener.onNodePassed(action.route, action.resultCode);
                GuidanceRoute current = RouteAction.this.route;
                // The route is destroyed after listeners have been told, and only when
                // guidanceEnabled is set.
                if (current.guidanceEnabled) {
                    current.destroy();
                }
            }
        });
    }

    public static void startGuidance(LibraContext context, final GuidanceRoute route) {
        // validateRoute reads the primary request before setPrimaryResource runs, so validated is
        // whatever was primary at entry. The callback passes it to onSectionChanged and destroys
        // it if guidanceEnabled is set.
        final GuidanceRoute validated = RouteAction.validateRoute(context);
        context.setPrimaryResource(route, route.identifier);
        NavigationController controller = context.getNavigationHandler();
        RouteResultHolder entry = route.getCurrentEntry();
        final NavigationCore navigation = controller.navigation;
        navigation.floorIndex = 0;
        navigation.state.canSetRoute(entry);
        // Simulation restarts on floor 0 only when the indoor flag is off and a secondary resource
        // is active. A failed start releases the secondary resource.
        if (!context.getNavigationHandler().indoorFlag && context.isSecondaryActive()) {
            if (context.getRouteSimulationHandler().start(route.getCurrentEntry(), 0)) {
                context.setSecondaryResource(route);
            } else {
                context.releaseSecondaryResource();
            }
        }
        final NavigationController handler = context.getNavigationHandler();
        RouteResultHolder currentEntry = route.getCurrentEntry();
        // routeSection stays null when there is no current entry or no route result, and then null
        // is saved.
        NTRouteSection routeSection = null;
        if (currentEntry != null) {
            NTNvRouteResult routeResult = currentEntry.routeResult;
            if (routeResult != null) {
                routeSection = routeResult.getRouteSection();
            }
        }
        handler.saveHalfwayRoute(routeSection);
        context.postNotificationCallback(new LibraContext.NotificationCallback() {
            @Override
            public final void onNotificationDriver(NaviListenerBase naviListener) {
                naviListener.onSectionChanged(route, validated);
                if (validated.guidanceEnabled) {
                    validated.destroy();
                }
            }
        });
    }

    /**
     * Throws IllegalStateException when there is no primary request, the request is a secondary
     * (follow road) result, or it has no entry for the current search identifier.
     */
    public static GuidanceRoute validateRoute(LibraContext context) {
        GuidanceRoute route = context.getPrimaryRequest();
        NTRouteSummary.RouteSearchIdentifier identifier = context.getRouteSearchIdentifier();
        if (route == null) {
            throw new IllegalStateException("unexpected sequence! guidance route object is null.");
        }
        if (route.secondary) {
            throw new IllegalStateException("unexpected sequence! it\'s follow road route result.");
        }
        if (route.findEntryFor(identifier) == null) {
            throw new IllegalStateException("unexpected sequence! navigation identifier search result is null.");
        }
        return route;
    }
}
