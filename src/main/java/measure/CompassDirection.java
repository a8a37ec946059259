/*
 * Wraps a single float, degreeValue, as an immutable value object with equality, hashing and
 * toString. For example, 90.5f prints as CompassDirection(degreeValue=90.5).
 */
package measure;

import kotlin.jvm.internal.Intrinsics;

public final class CompassDirection { public static final Companion Companion = new Companion();

    public final float degreeValue;

    public static String toDisplayString(float f) {
        return "CompassDirection(degreeValue=" + f + ')';
    }

    public static final class Companion {}

    public CompassDirection(float f) {
        this.degreeValue = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CompassDirection)) {
            return false;
        }
        CompassDirection compassDirection = (CompassDirection) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(this.degreeValue, compassDirection.degreeValue) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.degreeValue);
    }

    @Override
    public final String toString() {
        return toDisplayString(this.degreeValue);
    }
}
