/*
 * Lists two traveller kinds, each with a fixed integer code read through getValue: NORMAL is 0 and
 * SPECIFIED_SMALL_MOPED is 1.
 */
package com.sysazo.components.routesearch.search;

/**
 * 歩行者種別
 */
public enum PedestrianVehicleType implements NTRouteSection.ValueHolder {
    /**
     * 歩行者
     */
    NORMAL(0),
    /**
     * 特定小型原動機（キックボード）
     */
    SPECIFIED_SMALL_MOPED(1);

    public final int value;

    PedestrianVehicleType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }
}
