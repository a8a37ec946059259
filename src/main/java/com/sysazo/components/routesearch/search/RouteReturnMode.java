/*
 * Return modes NONE, SAME and REVERSE with codes 0 to 2, read through getValue.
 */
package com.sysazo.components.routesearch.search;

public enum RouteReturnMode implements NTRouteSection.ValueHolder {
    NONE(0),
    SAME(1),
    REVERSE(2);
    
    public final int value;

    private RouteReturnMode(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
