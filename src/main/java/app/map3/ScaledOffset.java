/*
 * Pairs a ScaledValue with a float distance; both fields stay mutable.
 */
package app.map3;

import org.jetbrains.annotations.NotNull;

public final class ScaledOffset {

    public ScaledValue value;

    public float distance;

    public ScaledOffset(@NotNull ScaledValue mValue, float mDist) {
        this.value = mValue;
        this.distance = mDist;
    }


}
