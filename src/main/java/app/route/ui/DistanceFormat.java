package app.route.ui;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Distance text of the route screens: metres under 1 km ("850m"), kilometres with one decimal
 * under 100 km ("12.3km"), whole kilometres above ("123km"). Decimals are cut, not rounded.
 */
public final class DistanceFormat {

    private DistanceFormat() {
    }

    public static String formatDistance(int meters) {
        if (meters < 1000) {
            return meters + "m";
        }
        if (meters < 100000) {
            return new BigDecimal(meters).divide(new BigDecimal(1000)).setScale(1, RoundingMode.DOWN).toPlainString() + "km";
        }
        return (meters / 1000) + "km";
    }
}
