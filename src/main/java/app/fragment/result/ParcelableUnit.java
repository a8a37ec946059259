/*
 * Singleton Parcelable that carries no data, so a bare signal can be stored as a navigation result
 * or in saved state. writeToParcel writes one int, and the creator reads it back but returns
 * INSTANCE, so unparcelling never produces a second instance.
 */
package app.fragment.result;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelableUnit implements Parcelable {
    public static final ParcelableUnit INSTANCE = new ParcelableUnit();
    public static final Creator<ParcelableUnit> CREATOR = new UnitCreator();

    public int describeContents() {
        return 0;
    }

    public String toString() {
        return "ParcelableUnit";
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }

    public static final class UnitCreator implements Creator<ParcelableUnit> {
        public ParcelableUnit createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the int that writeToParcel wrote, keeping the parcel position in step; the two
            // must change together.
            parcel.readInt();
            return ParcelableUnit.INSTANCE;
        }

        public ParcelableUnit[] newArray(int size) {
            return new ParcelableUnit[size];
        }
    }
}
