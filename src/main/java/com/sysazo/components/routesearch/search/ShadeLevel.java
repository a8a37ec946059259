/*
 * Enumerates shade intensity as NONE, SHADE or SUN, each exposing a fixed integer code 0, 1 or 2
 * through getValue.
 */
package com.sysazo.components.routesearch.search;

/**
 * 日陰の強さを表す値。
 */
public enum ShadeLevel implements NTRouteSection.ValueHolder {

    /**
     * なし
     */
    NONE(0),

    /**
     * 日陰
     */
    SHADE(1),

    /**
     * 日向
     */
    SUN(2);

    public final int value;

    ShadeLevel(int val) {
        value = val;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
