/*
 * Wraps a long cache id as a value object: equality, hash code and text all come from the value,
 * and it travels through a parcel as that one long.
 */
package route.cache;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class RouteDbCacheId implements Parcelable {
    public static final Parcelable.Creator<RouteDbCacheId> CREATOR = new Creator();
    public final long value;

    public RouteDbCacheId(long value) {
        this.value = value;
    }

    /**
     * toString delegates here; a value of 42 gives "RouteDbCacheId(value=42)".
     */
    public static String asString(long value) {
        return "RouteDbCacheId(value=" + value + ")";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Any other type, including null, is unequal.
        if (obj instanceof RouteDbCacheId) {
            return this.value == ((RouteDbCacheId) obj).value;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the upper and lower 32 bits together, so equal values always hash
        // alike.
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return asString(this.value);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.value);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the single long that writeToParcel wrote, in the same position.
            return new RouteDbCacheId(parcel.readLong());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new RouteDbCacheId[size];
        }
    }
}
