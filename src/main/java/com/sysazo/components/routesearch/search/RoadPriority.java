/*
 * Lists the road priorities with the integer code sent for each, and maps codes back to values.
 */
package com.sysazo.components.routesearch.search;

/**
 * 経路の優先条件の値を示す列挙型
 */
public enum RoadPriority implements NTRouteSection.ValueHolder {
    /** おすすめ優先 */
    RECOMMEND(0),
    /** 距離優先 */
    DISTANCE(1),
    /** 幹線道路優先 */
    AVENUE(2),
    /** 生活道路優先 */
    ALLEY(3),
    /** 坂道優先 */
    SLOPE(4),
    /** 平坦道優先 */
    FLAT(5);

    public final int code;

    RoadPriority(int code) {
        this.code = code;
    }

    /**
     * An unknown code falls back to DISTANCE, not RECOMMEND, so fromCode(9) returns DISTANCE.
     */
    public static RoadPriority fromCode(int code) {
        for (RoadPriority priority : RoadPriority.values()) {
            if (code == priority.code) {
                return priority;
            }
        }
        return DISTANCE;
    }

    @Override
    public final int getValue() {
        return this.code;
    }
}
