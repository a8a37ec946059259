/*
 * Two-value enum for travel direction, each value carrying three string keys. getReverse flips
 * between the two values, and isGoing tests for GOING.
 */
package com.sysazo.domain.model;

public enum Direction {

    GOING("route_going", "condition_going", "route_all_going"), RETURNING("route_returning", "condition_returning", "route_all_returning");

    public String welmeNoKey;
    public String conditionPreferenceKey;
    public String routeAllPreferenceKey;

    Direction(final String welmeNoKey, final String conditionPreferenceKey, final String routeAllPreferenceKey) {
        this.welmeNoKey = welmeNoKey;
        this.conditionPreferenceKey = conditionPreferenceKey;
        this.routeAllPreferenceKey = routeAllPreferenceKey;
    }

    /**
     * There are only two constants, so GOING yields RETURNING and RETURNING yields GOING; adding a
     * third constant would make it map to RETURNING.
     */
    public Direction getReverse() {
        return this == GOING ? RETURNING : GOING;
    }

    public boolean isGoing(){
        return this == GOING;
    }

}
