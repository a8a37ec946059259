/*
 * Serializable pairing of a route with a user condition, both set together through the
 * constructor.
 */
package com.sysazo.domain.model;

import com.sysazo.view.routesearch.model.mocha.RouteMocha;
import com.sysazo.view.routesearch.model.mocha.UserConditionMocha;

import java.io.Serializable;

public class DailyRouteModel implements Serializable {

    public RouteMocha routeMocha;
    public UserConditionMocha userConditionMocha;

    /**
     * Stores both references as given, so nulls are accepted and nothing is copied.
     */
    public DailyRouteModel(RouteMocha routeMocha, UserConditionMocha userConditionMocha) {
        this.routeMocha = routeMocha;
        this.userConditionMocha = userConditionMocha;
    }

}
