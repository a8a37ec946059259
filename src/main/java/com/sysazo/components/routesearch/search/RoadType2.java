/*
 * Road types with fixed integer codes; fromValue maps a code back to its constant.
 */
package com.sysazo.components.routesearch.search;

public enum RoadType2 implements NTRouteSection.ValueHolder {
    FLAT(0),
    DISTANCE(1),
    AVENUE(2),
    ALLEY(3),
    SLOPE(4),
    CYCLING(5),
    DEFAULT(6);

    public final int value;

    RoadType2(int n) {
        this.value = n;
    }

    /**
     * Scans values() in order, and an unmatched code falls back to DEFAULT. Example: fromValue(4)
     * gives SLOPE, and fromValue(9) gives DEFAULT.
     */
    public static RoadType2 fromValue(int n) {
        RoadType2[] values = RoadType2.values();
        int length = values.length;
        for (int i = 0; i < length; ++i) {
            RoadType2 roadType;
            if (n == (roadType = values[i]).value) {
                return roadType;
            }
        }
        return DEFAULT;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
