/*
 * Immutable record of a road's display colour, lane count and name, all set once in the
 * constructor. It does not override equals or hashCode, so instances compare by identity.
 */
package app.route.contents;

import androidx.annotation.NonNull;

import app.text.ColorValue;

public final class RouteRoadInfo {

    @NonNull
    public final ColorValue lineColor;

    public final int laneCount;

    @NonNull
    public final String roadName;

    public RouteRoadInfo(@NonNull ColorValue lineColor, int laneCount, @NonNull String roadName) {
        this.lineColor = lineColor;
        this.laneCount = laneCount;
        this.roadName = roadName;
    }

}
