/*
 * Wraps an int id so it can travel in a Parcel. writeToParcel writes the single int, and CREATOR
 * reads it back. equals and hashCode depend only on the value, and toString shares its format with
 * ValdeVan through toDisplayString.
 */
package valdevan;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ValdeVanId implements Parcelable {
    public static final Creator<ValdeVanId> CREATOR = new ValdeVanIdCreator();
    public final int value;

    /**
     * Static so ValdeVan can print a raw int id in the same form as this class.
     */
    public static String toDisplayString(final int value) {
        return "ValdeVanId(value=" + value + ")";
    }

    public ValdeVanId(final int value) {
        this.value = value;
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcelled form holds no file descriptors.
        return 0;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final boolean equals(final Object obj) {
        return obj instanceof ValdeVanId && this.value == ((ValdeVanId) obj).value;
    }

    @Override
    public final String toString() {
        return ValdeVanId.toDisplayString(this.value);
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.value);
    }

    public static final class ValdeVanIdCreator implements Parcelable.Creator<ValdeVanId> {
        @Override
        public final ValdeVanId createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads exactly the one int that writeToParcel wrote, so adding a field requires
            // matching write and read order.
            return new ValdeVanId(parcel.readInt());
        }

        @Override
        public final ValdeVanId[] newArray(final int n) {
            // Returns an array of n nulls, as the Parcelable creator contract expects.
            return new ValdeVanId[n];
        }
    }
}
