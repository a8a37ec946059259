/*
 * Three return-direction choices with fixed integer codes 0 to 2, read through getValue.
 */
package com.sysazo.components.routesearch.search;

public enum ReturnDirection implements NTRouteSection.ValueHolder {
    NONE(0),
    SAME(1),
    REVERSE(2);

    public final int value;

    ReturnDirection(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }
}
