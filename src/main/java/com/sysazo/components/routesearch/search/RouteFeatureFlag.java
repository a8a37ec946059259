/*
 * Route feature bit flags, each a distinct power of two so they combine with OR.
 */
package com.sysazo.components.routesearch.search;

public enum RouteFeatureFlag {
    TRACK(1),
    LANE(2),
    NAVIGATION_MARK(4),
    PEDESTRIAN_PATH(8),
    PEDESTRIAN_ONLY_PATH(1 << 4);

    public final int flag;

    RouteFeatureFlag(int flag) {
        this.flag = flag;
    }
}
