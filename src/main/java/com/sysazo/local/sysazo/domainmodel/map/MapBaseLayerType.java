/*
 * Lists the base map layer choices and parcels each one by its constant name. writeToParcel writes
 * name(), and the creator reads that string and resolves it with valueOf. If a constant is
 * renamed, parcels written under the old name fail to read.
 */
package com.sysazo.local.sysazo.domainmodel.map;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum MapBaseLayerType implements Parcelable {
    NORMAL,
    SATELLITE;

    public static final class MapBaseLayerTypeCreator implements Parcelable.Creator<MapBaseLayerType> {
        @Override
        public final MapBaseLayerType createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a name that matches no constant, and
            // NullPointerException if the string read is null.
            return MapBaseLayerType.valueOf(parcel.readString());
        }

        @Override
        public final MapBaseLayerType[] newArray(final int size) {
            return new MapBaseLayerType[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes the constant name rather than the ordinal, so reordering the constants does not
        // change how they are read back.
        out.writeString(this.name());
    }

    static {
        CREATOR = new MapBaseLayerType.MapBaseLayerTypeCreator();
    }

    public static final Parcelable.Creator<MapBaseLayerType> CREATOR;
}
