package app.animation;

import app.convert.CoordinateConverter;
import app.interpolation.DateTimeConverter;

import kotlin.jvm.internal.Intrinsics;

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
        // Any index other than 1 to 3 falls back to the same converter as index 0.
        switch (onFieldChange.GuidePointKindMapper.ordinal(type)) {
            case 1:
                return new DateTimeConverter(15);

            case 2:
                return new Intrinsics();

            case 3:
                return new setLifecycleOwner.MoveTypeNames();

            case 0:
                return new DateTimeConverter(16);
        }

        return new DateTimeConverter(16);
    }


}
