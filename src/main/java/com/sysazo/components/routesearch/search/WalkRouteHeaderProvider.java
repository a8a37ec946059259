/*
 * Binds RouteHeaderProvider to TransportType.WALK, so it yields headers only for walk sections.
 */
package com.sysazo.components.routesearch.search;

public final class WalkRouteHeaderProvider extends RouteHeaderProvider {

    public WalkRouteHeaderProvider() {
        super(TransportType.WALK);
    }
}
