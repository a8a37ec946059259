/*
 * Wraps one list of per-route commuter fares as a single Serializable value.
 */
package com.sysazo.view.routesearch.model;

import java.io.Serializable;
import java.util.List;

public class RouteAllCommuterFare implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<RouteCommuterFare> mRouteCommuterFarelist;

    public List<RouteCommuterFare> getRouteCommuterFarelist() {
        return mRouteCommuterFarelist;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show here. The field is null
     * until this is called.
     */
    public void setRouteCommuterFarelist(List<RouteCommuterFare> routesCommuterFarelist) {
        mRouteCommuterFarelist = routesCommuterFarelist;
    }

}
