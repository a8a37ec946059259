/*
 * Lists two input kinds, railroad and bus, and makes the enum Parcelable by writing a constant's
 * name as a string and restoring it with valueOf.
 */
package com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum TimetableAddressListInputType implements Parcelable {
    RAILROAD,
    BUS;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the name is stored, so a parcel must be read by an enum that still declares a
        // constant with that name.
        out.writeString(name());
    }

    public static final Parcelable.Creator<TimetableAddressListInputType> CREATOR = new TimetableAddressListInputCreator();

    public static final class TimetableAddressListInputCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a name that matches no constant.
            return TimetableAddressListInputType.valueOf(parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new TimetableAddressListInputType[i];
        }
    }
}
