/*
 * Highway pass modes with fixed codes 0 to 2, read through getValue so a list of them can go
 * through RouteUrlBuilder.joinEnumValues.
 */
package com.sysazo.components.routesearch.search;

public enum HighwayPassMode implements NTRouteSection.ValueHolder {
    NONE(0),
    PASSED_ROAD(1),
    HIGHWAY_ENTRANCE(2);
    
    public final int Value;

    private HighwayPassMode(int value) {
        this.Value = value;
    }

    @Override
    public final int getValue() {
        return this.Value;
    }
}
