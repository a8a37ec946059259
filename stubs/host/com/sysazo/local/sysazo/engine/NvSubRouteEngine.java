package com.sysazo.local.sysazo.engine;

import com.sysazo.components.routesearch.route.NTNvSubRoute;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands for the device-only native route engine's sub-route (NTNvSubRoute's natives), over StandInRouteEngine: one
 * link for each street of the stand-in walk.
 */
@Implements(NTNvSubRoute.class)
public class NvSubRouteEngine {

    @Implementation
    protected int ndkNvSubRouteGetLinkNum(long subRouteHandle) {
        StandInRouteEngine.Route route = StandInRouteEngine.find(subRouteHandle, StandInRouteEngine.Route.class);
        return route == null ? 0 : route.links.length;
    }

    @Implementation
    protected long ndkNvSubRouteGetLink(long subRouteHandle, int linkIndex) {
        StandInRouteEngine.Route route = StandInRouteEngine.find(subRouteHandle, StandInRouteEngine.Route.class);
        return route == null || linkIndex < 0 || linkIndex >= route.links.length ? 0 : route.links[linkIndex];
    }
}
