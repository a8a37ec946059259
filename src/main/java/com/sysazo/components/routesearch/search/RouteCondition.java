/*
 * Route search conditions, each tied to an integer code; fromValue maps a code back to its
 * constant and isStandardCondition splits the set in two.
 */
package com.sysazo.components.routesearch.search;

public enum RouteCondition implements NTRouteSection.ValueHolder {
    DEFAULT(0),
    FREE(1),
    EXPRESS(2),
    EXPRESS_WEAK(3),
    DISTANCE(4),
    DISTANCE_STRONG(5),
    ECO(6),
    ECO_FREE(7),
    SCENIC(8),
    FREE_STRONG(10),
    AVOID_CONGESTION(11),
    AVOID_ACCIDENT_POINT(12),
    FREE_MAIN_ROAD(13),
    FREE_DISTANCE(14),
    URBAN_EXPRESS(15),
    AVOID_URBAN_EXPRESS(16),
    RECOMMEND(17),
    AI_ROUTE(18),
    SECOND_DEFAULT(99),
    VARIATION_ROUTE(100);
    
    public final int value;

    private RouteCondition(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    /**
     * Scans every constant in turn; an unmatched code such as 9 falls back to DEFAULT rather than
     * null.
     */
    public static RouteCondition fromValue(int value) {
        for (RouteCondition item : values()) {
            if (value == item.value) {
                return item;
            }
        }
        return DEFAULT;
    }

    /**
     * True for 14 of the 20 constants; SCENIC, AVOID_CONGESTION, AVOID_ACCIDENT_POINT, AI_ROUTE,
     * SECOND_DEFAULT and VARIATION_ROUTE fall to the default branch and give false.
     */
    public final boolean isStandardCondition() {
        switch (this) {
            case DEFAULT:
            case FREE:
            case EXPRESS:
            case EXPRESS_WEAK:
            case DISTANCE:
            case DISTANCE_STRONG:
            case ECO:
            case ECO_FREE:
            case FREE_STRONG:
            case FREE_MAIN_ROAD:
            case FREE_DISTANCE:
            case URBAN_EXPRESS:
            case AVOID_URBAN_EXPRESS:
            case RECOMMEND:
                return true;
            default:
                return false;
        }
    }
}
