package app.animation;

import app.convert.CoordinateConverter;

/**
 * The progress curves of the map animations: each converts the elapsed time and the duration to a
 * progress from 0 to 1.
 */
public final class Interpolators {

    public static final CoordinateConverter LINEAR = (time, duration) -> time / duration;

    public static final CoordinateConverter EASE_IN = (time, duration) -> {
        double t = time / duration;
        return t * t;
    };

    public static final CoordinateConverter EASE_OUT = (time, duration) -> {
        double t = time / duration;
        return t * (2.0d - t);
    };

    public static final CoordinateConverter EASE_IN_OUT = (time, duration) -> {
        double t = time / duration;
        return (1.0d - Math.cos(Math.PI * t)) / 2.0d;
    };

    private Interpolators() {
    }
}
