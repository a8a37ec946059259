/*
 * Holds a duration and an easing code and maps the code to an interpolator.
 */
package app.animation;

import app.convert.CoordinateConverter;

/**
 * InterpolatorSpec
 */
public final class InterpolatorSpec {

    public int type;

    public long duration;

    public InterpolatorSpec(long duration, int type) {
        this.duration = duration;
        this.type = type;
    }

    public CoordinateConverter createInterpolator() {
        // The code is shifted by one: type 1 is linear, 2 ease-in, 3 ease-out, 4 ease-in-out, and
        // any other value falls back to linear.
        switch (type - 1) {
            case 1:
                return Interpolators.EASE_IN;

            case 2:
                return Interpolators.EASE_OUT;

            case 3:
                return Interpolators.EASE_IN_OUT;

            case 0:
                return Interpolators.LINEAR;
        }

        return Interpolators.LINEAR;
    }


}
