/*
 * A field-free Parcelable: writeToParcel puts the single int 1 into the parcel, and its Creator
 * reads that int back and returns a fresh instance.
 */
package route.cache;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FlagParcelable implements Parcelable {
    public static final Parcelable.Creator<FlagParcelable> CREATOR = new Creator();

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The int is read only to move the parcel position past it, so any data written after
            // this object lines up for the next reader.
            parcel.readInt();
            return new FlagParcelable();
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new FlagParcelable[size];
        }
    }
}
