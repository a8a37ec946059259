/*
 * Vehicle categories with integer codes read through getValue, which lets a list of them go
 * through RouteUrlBuilder.joinEnumValues.
 */
package com.sysazo.components.routesearch.search;

public enum VehicleType implements NTRouteSection.ValueHolder {
    UNDEF(0),
    STANDARD(1),
    MIDDLE(2),
    SPECIAL(3),
    LARGE(4),
    STANDARD_TRUCK(5),
    MIDDLE_TRUCK(6),
    SPECIAL_TRUCK(7),
    LARGE_TRUCK(8),
    LARGE_SPECIAL(9),
    SMALL_SPECIAL(10),
    LIGHT(11),
    /**
     * Codes are not contiguous: 12 and 15 to 19 have no constant.
     */
    SEMIMIDDLE(13),
    SEMIMIDDLE_TRUCK(14),
    MOTORIZED_BICYCLE(20),
    SMALL_BIKE(21),
    STANDARD_BIKE(22),
    LARGE_BIKE(23);
    
    public final int Value;

    private VehicleType(int value) {
        this.Value = value;
    }

    @Override
    public final int getValue() {
        return this.Value;
    }
}
