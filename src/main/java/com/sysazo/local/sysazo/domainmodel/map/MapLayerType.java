/*
 * Carries a map layer choice through an Android Parcel as its constant name: writeToParcel stores
 * name() and the creator behind CREATOR maps it back with valueOf.
 */
package com.sysazo.local.sysazo.domainmodel.map;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum MapLayerType implements Parcelable {
    NORMAL, CONGESTION, ROAD_TRAFFIC, TRAIN_ROUTE, RAIN_FALL, POLLEN, TYPHOON, SNOW_FALL, SNOW_DEPTH, THUNDER;

    public static final Parcelable.Creator<MapLayerType> CREATOR = new ParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Renaming a constant breaks reading names written before the rename, but reordering the
        // constants does not.
        out.writeString(name());
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // An unknown name makes valueOf throw IllegalArgumentException, and a null string
            // makes it throw NullPointerException.
            return MapLayerType.valueOf(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new MapLayerType[size];
        }
    }
}
