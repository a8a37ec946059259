/*
 * Wraps one float as an immutable value object, compared with Float.compare and hashed with
 * Float.hashCode. toString goes through toDisplayString, so 2.0f prints as Pixel(value=2.0).
 */
package measure;

import kotlin.jvm.internal.Intrinsics;

public final class Pixel {
    public final float value;

    public Pixel(float f) {
        this.value = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Pixel)) {
            return false;
        }
        Pixel pixel = (Pixel) obj;
        return Float.compare(this.value, pixel.value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toDisplayString(this.value);
    }

    public static String toDisplayString(float f) {
        return "Pixel(value=" + f + ')';
    }
}
