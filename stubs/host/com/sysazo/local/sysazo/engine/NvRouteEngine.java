package com.sysazo.local.sysazo.engine;

import com.sysazo.components.routesearch.route.NTNvRoute;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands for the device-only native route engine's route (NTNvRoute's natives), over StandInRouteEngine: a stand-in
 * walk is one sub-route.
 */
@Implements(NTNvRoute.class)
public class NvRouteEngine {

    @Implementation
    protected int ndkNvRouteGetSubRouteNum(long routeHandle) {
        return StandInRouteEngine.find(routeHandle, StandInRouteEngine.Route.class) == null ? 0 : 1;
    }

    @Implementation
    protected long ndkNvRouteGetSubRoute(long routeHandle, int subRouteIndex) {
        StandInRouteEngine.Route route = StandInRouteEngine.find(routeHandle, StandInRouteEngine.Route.class);
        return route == null || subRouteIndex != 0 ? 0 : route.subRoute;
    }
}
