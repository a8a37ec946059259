/*
 * Two floats used as an inclusive range from x to y, written to a Parcel and read back in x-then-y
 * order.
 */
package app.map3;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FloatPair implements Parcelable {

    /**
     * Parcelable lookup point; createFromParcel relies on the Parcel constructor reading fields in
     * the same order writeToParcel writes them.
     */
    public static final Parcelable.Creator<FloatPair> CREATOR = new Parcelable.Creator<FloatPair>() {
        @NotNull
        @Override
        public FloatPair createFromParcel(@NotNull Parcel in) {
            return new FloatPair(in);
        }

        @NotNull
        @Override
        public FloatPair[] newArray(int size) {
            return new FloatPair[size];
        }
    };

    public final float x;

    public final float y;


    @Override
    public boolean equals(@Nullable Object other) {
        if (!(other instanceof FloatPair)) {
            return false;
        } else {
            FloatPair pair = (FloatPair)other;
            // Float == makes 0.0 and -0.0 equal, and a pair holding NaN unequal even to itself.
            return x == pair.x && y == pair.y;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        parcel.writeFloat(this.x);
        parcel.writeFloat(this.y);
    }


    @Override
    public int hashCode() {
        // Fractions are dropped, so (1.2, 3.7) and (1.9, 3.1) both hash to 3 ^ 1 = 2. Equal pairs
        // still hash alike, because 0.0 and -0.0 both cast to 0.
        return (int)y ^ (int)x;
    }

    /**
     * True when x <= value <= y. For the pair (1, 5), 5 is in range and 5.1 is not; if x is
     * greater than y, no ordinary number is in range.
     */
    public final boolean inRange(float value) {
        return !(value < x) && !(y < value);
    }

    public FloatPair(float mx, float my) {
        this.x = mx;
        this.y = my;
    }


    public FloatPair(@NotNull FloatPair from) {
        this.x = from.x;
        this.y = from.y;
    }

    /**
     * The read order must match writeToParcel: x first, then y.
     */
    public FloatPair(@NotNull Parcel parcel) {
        x = parcel.readFloat();
        y = parcel.readFloat();
    }
}
